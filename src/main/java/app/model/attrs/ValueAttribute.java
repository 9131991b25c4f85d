/*
 * Base of the value attributes; each starts from a copy of the packet header it is given.
 */
package app.model.attrs;

public abstract class ValueAttribute extends PacketHeader
{
    public ValueAttribute(PacketHeader header)
    {
        super(header);
    }
}
