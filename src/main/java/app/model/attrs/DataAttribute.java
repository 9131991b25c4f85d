/*
 * Base of the data attributes; each starts from a copy of the packet header it is given.
 */
package app.model.attrs;

public abstract class DataAttribute extends PacketHeader
{
    public DataAttribute(PacketHeader header)
    {
        super(header);
    }
}
