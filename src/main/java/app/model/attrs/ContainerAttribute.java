/*
 * Base of the container attributes; each starts from a copy of the packet header it is given.
 */
package app.model.attrs;

public abstract class ContainerAttribute extends PacketHeader
{
    public ContainerAttribute(PacketHeader header)
    {
        super(header);
    }
}
