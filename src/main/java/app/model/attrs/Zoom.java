/*
 * Value attribute storing one float scale, which reads 0 until setScale is called.
 */
package app.model.attrs;

public final class Zoom extends ValueAttribute
{
    private float scale;

    public Zoom(PacketHeader paramPacketHeader)
    {
        super(paramPacketHeader);
    }

    public final void setScale(float paramFloat)
    {
        scale = paramFloat;
    }

    public final float getScale()
    {
        return scale;
    }
}
