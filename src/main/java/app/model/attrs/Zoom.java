/*
 * Value attribute storing one float scale, which reads 0 until setScale is called.
 */
package app.model.attrs;

public final class Zoom extends ValueAttribute
{
    private float scale;

    public Zoom(PacketHeader header)
    {
        super(header);
    }

    public final void setScale(float scale)
    {
        this.scale = scale;
    }

    public final float getScale()
    {
        return scale;
    }
}
