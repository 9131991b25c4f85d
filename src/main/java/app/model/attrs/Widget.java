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

    public Widget(PacketHeader paramPacketHeader)
    {
        super(paramPacketHeader);

        // Sets the header mask once at construction; any later setMask call on this object
        // overwrites it.
        short s = 16385;
        setMask(s);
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
    public final void setVisible(boolean paramBoolean)
    {
        // Clears bit 0 first so the OR below leaves it equal to the argument; for example flags 6
        // stays 6 with false and becomes 7 with true.
        flags &= 0xFFFFFFFE;
        flags |= (paramBoolean ? 1 : 0);
    }

    public final HeaderTag getStyle()
    {
        return style;
    }

    public final void setStyle(HeaderTag paramHeaderTag)
    {
        style = paramHeaderTag;
    }

    public final void setFlags(int paramInt)
    {
        flags = paramInt;
    }

    public final int getHeight()
    {
        return height;
    }

    public final void setHeight(int paramInt)
    {
        height = paramInt;
    }

    public final void setWidth(int paramInt)
    {
        width = paramInt;
    }
}
