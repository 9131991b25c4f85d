/*
 * Data attribute holding an array of ResourceStream children.
 */
package app.model.attrs;

import app.image.model.ResourceStream;

public final class Children extends DataAttribute
{
    private ResourceStream[] children;

    public Children(PacketHeader header)
    {
        super(header);
    }

    public final ResourceStream[] getChildren()
    {
        return children;
    }

    /**
     * Stores the given array reference itself, so later changes to it show through getChildren;
     * the field is null until set.
     */
    public final void setChildren(ResourceStream[] children)
    {
        this.children = children;
    }
}
