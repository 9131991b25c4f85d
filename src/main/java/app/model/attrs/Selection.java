/*
 * Attribute holding an int index and a ResourceStream target, which exists from construction on;
 * applyTo hands that target to another stream through its assign.
 */
package app.model.attrs;

import app.image.model.ResourceStream;

public final class Selection extends DataAttribute
{
    private int index;

    private ResourceStream target = new ResourceStream();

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

    public final ResourceStream getTarget()
    {
        return target;
    }

    /**
     * Passes the stored target to the given stream's assign, so a null argument throws a
     * NullPointerException.
     */
    public final void applyTo(ResourceStream stream)
    {
        stream.assign(target);
    }
}
