/*
 * Attribute grouping a size, a weight, an array of PixelChannel items and an owner FloatRectangle.
 * The owner goes through copy() on both set and get, while the items array reference is stored and
 * returned directly.
 */
package app.model.attrs;

import app.image.model.PixelChannel;
import app.image.model.FloatRectangle;

public final class Group extends DataAttribute
{
    private int size;

    private int weight;

    private PixelChannel[] items;

    /**
     * Starts as a fresh FloatRectangle so getOwnerTarget works before setOwner is ever called.
     */
    private FloatRectangle owner = new FloatRectangle();

    public Group(PacketHeader header)
    {
        super(header);
    }

    public final void setSize(int size)
    {
        this.size = size;
    }

    public final int getSize()
    {
        return size;
    }

    // Hands out a copy so callers cannot change the stored owner.
    public final FloatRectangle getOwnerTarget()
    {
        return owner.copy();
    }

    public final PixelChannel[] getItems()
    {
        return items;
    }

    // Stores a copy of the given owner.
    public final void setOwner(FloatRectangle owner)
    {
        this.owner = owner.copy();
    }

    public final void setWeight(int weight)
    {
        this.weight = weight;
    }

    public final int getWeight()
    {
        return weight;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getItems; items is null
     * until this is called.
     */
    public final void setItems(PixelChannel[] items)
    {
        this.items = items;
    }
}
