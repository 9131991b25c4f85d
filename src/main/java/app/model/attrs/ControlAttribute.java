/*
 * Base of the control attributes. Unlike the other attributes it is not a header itself: it shares
 * the header it is given, so setMask changes that header.
 */
package app.model.attrs;

public abstract class ControlAttribute
{
    private final PacketHeader header;

    public ControlAttribute(PacketHeader header)
    {
        this.header = header;
    }

    public final void setMask(short mask)
    {
        header.setMask(mask);
    }
}
