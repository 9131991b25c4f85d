/*
 * Base of the empty attributes; each starts from a copy of the packet header it is given.
 */
package app.model.attrs;

public abstract class EmptyAttribute extends PacketHeader
{
    public EmptyAttribute(PacketHeader header)
    {
        super(header);
    }
}
