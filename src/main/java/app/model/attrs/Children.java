/*
 * Data attribute holding an array of FloatRectangle children.
 */
package app.model.attrs;

import app.image.model.FloatRectangle;

public final class Children extends DataAttribute
{
    private FloatRectangle[] children;

    public Children(PacketHeader header)
    {
        super(header);
    }

    public final FloatRectangle[] getChildren()
    {
        return children;
    }

    /**
     * Stores the given array reference itself, so later changes to it show through getChildren;
     * the field is null until set.
     */
    public final void setChildren(FloatRectangle[] children)
    {
        this.children = children;
    }
}
