/*
 * The header section of a layered document: signature "8BPS", version 1, six reserved bytes, then
 * the channel count, rows, columns, bits per channel and colour mode, all big-endian.
 */
package com.imaging.lib.api.internal.core.sections;

import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.model.ByteBuffer;
import app.image.model.ColorSpace;

public final class PsdHeader {
    private final short channelCount;
    private int rows;
    private int columns;
    private final short depth;
    private final short colorMode;

    public PsdHeader(short channelCount, int rows, int columns, short depth, short colorMode) {
        this.channelCount = channelCount;
        this.rows = rows;
        this.columns = columns;
        this.depth = depth;
        this.colorMode = colorMode;
    }

    public short getChannelCount() {
        return channelCount;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public short getDepth() {
        return depth;
    }

    public short getColorMode() {
        return colorMode;
    }

    /** Alpha, red, green and blue for an RGB document with an extra channel; else three bytes. */
    public ColorSpace getColorSpace() {
        return colorMode == 3 && channelCount > 3 ? ColorSpace.argb() : ColorSpace.defaultSpace();
    }

    public void writeTo(ByteBuffer out) {
        out.writeBytes(IntEncoder.intToBytes(0x38425053));
        out.writeBytes(IntEncoder.shortToBytes((short) 1));
        out.writeBytes(new byte[6]);
        out.writeBytes(IntEncoder.shortToBytes(channelCount));
        out.writeBytes(IntEncoder.intToBytes(rows));
        out.writeBytes(IntEncoder.intToBytes(columns));
        out.writeBytes(IntEncoder.shortToBytes(depth));
        out.writeBytes(IntEncoder.shortToBytes(colorMode));
    }
}
