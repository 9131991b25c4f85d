/*
 * Control attribute for a width, a height, a flags word and a HeaderTag style. The constructor
 * fixes the header mask, and setVisible edits only bit 0 of the flags, so a later setFlags call
 * replaces whatever visibility it set.
 */
package app.model.attrs;

import psd.layerdata.HeaderTag;

public final class Widget extends ControlAttribute
{
    private int width;

    private int height;

    private int flags;

    private HeaderTag style;

    public Widget(PacketHeader header)
    {
        super(header);

        // Sets the header mask once at construction; any later setMask call on this object
        // overwrites it.
        setMask((short) 16385);
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getFlags()
    {
        return flags;
    }

    // Bit 0 of the flags holds the visibility.
    public final void setVisible(boolean visible)
    {
        // Clears bit 0 first so the OR below leaves it equal to the argument; for example flags 6
        // stays 6 with false and becomes 7 with true.
        flags &= 0xFFFFFFFE;
        flags |= (visible ? 1 : 0);
    }

    public final HeaderTag getStyle()
    {
        return style;
    }

    public final void setStyle(HeaderTag style)
    {
        this.style = style;
    }

    public final void setFlags(int flags)
    {
        this.flags = flags;
    }

    public final int getHeight()
    {
        return height;
    }

    public final void setHeight(int height)
    {
        this.height = height;
    }

    public final void setWidth(int width)
    {
        this.width = width;
    }
}
