/*
 * Header shared by attributes: a 16-bit flags word, a mask, a size and an offset. The flag helpers
 * either test or set one bit by position or split the word into a low byte and a high byte. Every
 * write narrows back to short, so only bits 0 to 15 are kept.
 */
package app.model.attrs;

import app.imaging.crop.Measurable;
import app.core.RootNode;

public class PacketHeader extends RootNode implements Measurable
{
    private short flags;

    private int size;

    private short mask;

    private int offset;

    /**
     * Copies all four fields; size comes through getCount and offset through getOffset, so a
     * subclass overriding those changes what is copied.
     */
    public PacketHeader(PacketHeader copy)
    {
        this();
        mask = copy.mask;
        flags = copy.getFlags();
        size = copy.getCount();
        offset = copy.getOffset();

    }

    public PacketHeader()
    {

    }

    @Override
    public int getCount()
    {
        return size;
    }

    public final byte getFlagByte()
    {
        return (byte) flags;
    }

    public void setFlags(short flags)
    {
        this.flags = flags;
    }

    public final boolean hasFlag(int position)
    {
        // True only when that single bit is set; for example flags 5 gives true for positions 0
        // and 2 and false for 1.
        int i = 1 << position;

        return (flags & i) == i;
    }

    public final void setMask(short mask)
    {
        this.mask = mask;
    }

    public final short getMask()
    {
        return mask;
    }

    // Replaces the low byte of the flags and keeps the high byte.
    public final void setFlagLowByte(byte value)
    {
        short sh = (short) (flags & 0xFFFFFF00);
        // Masking with 0xFF stops a negative byte from sign-extending into the high byte; for
        // example byte -1 becomes 0x00FF.
        sh |= (short) (value & 0xFF);

        flags = sh;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public final byte getFlagHighByte()
    {
        // The shift and mask keep bits 8 to 15; for example flags 0x1234 gives 0x12.
        return (byte) (flags >> 8 & 0xFF);
    }

    // Sets or clears the bit at the given position.
    public final void setFlag(int position, boolean value)
    {
        int i = 1 << position;

        int m = getFlags();

        // Reads through getFlags, then ORs the bit in or ANDs it out; the short cast keeps only
        // the low 16 bits.
        flags = (short) (value ? m | i : ~i & m);
    }

    public final byte getFlagLowByte()
    {
        return (byte) (flags & 0xFF);
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public int getOffset()
    {
        return offset;
    }

    public short getFlags()
    {
        return flags;
    }
}
