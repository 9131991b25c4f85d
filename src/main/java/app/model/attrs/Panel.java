/*
 * Panel attribute that adds nothing to ContainerAttribute beyond its constructor.
 */
package app.model.attrs;

public final class Panel extends ContainerAttribute
{
    public Panel(PacketHeader header)
    {
        super(header);
    }
}
