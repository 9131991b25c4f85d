/*
 * Attribute holding an int index and a FloatRectangle target, which exists from construction on;
 * applyTo hands that target to another stream through its assign.
 */
package app.model.attrs;

import app.image.model.FloatRectangle;

public final class Selection extends DataAttribute
{
    private int index;

    private FloatRectangle target = new FloatRectangle();

    public Selection(PacketHeader header)
    {
        super(header);
    }

    public final void setIndex(int index)
    {
        this.index = index;
    }

    public final int getIndex()
    {
        return index;
    }

    public final FloatRectangle getTarget()
    {
        return target;
    }

    /**
     * Passes the stored target to the given stream's assign, so a null argument throws a
     * NullPointerException.
     */
    public final void applyTo(FloatRectangle stream)
    {
        stream.assign(target);
    }
}
