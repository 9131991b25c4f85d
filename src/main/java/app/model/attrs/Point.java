/*
 * Value attribute holding an x and a y float, each set and read on its own; both read 0 until
 * their setters run.
 */
package app.model.attrs;

public final class Point extends ValueAttribute
{
    private float x;

    private float y;

    public Point(PacketHeader header)
    {
        super(header);
    }

    public final float getY()
    {
        return y;
    }

    public final void setY(float y)
    {
        this.y = y;
    }

    public final float getX()
    {
        return x;
    }

    public final void setX(float x)
    {
        this.x = x;
    }
}
