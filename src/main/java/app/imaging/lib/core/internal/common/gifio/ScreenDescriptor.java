/*
 * The GIF header and logical screen descriptor: screen size, global colour table flag and size,
 * background colour index and pixel aspect ratio.
 */
package app.imaging.lib.core.internal.common.gifio;

import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;

public class ScreenDescriptor {
    private int width;
    private int height;
    private int flags;
    private byte backgroundIndex;
    private byte aspectRatio;

    public ScreenDescriptor(int width, int height, int flags, byte backgroundIndex, byte aspectRatio) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.backgroundIndex = backgroundIndex;
        this.aspectRatio = aspectRatio;
    }

    public boolean hasGlobalColors() {
        return (flags & 0x80) != 0;
    }

    /** Sets the global colour table flag and size for the palette; null clears them. */
    public void setPalette(ArgbPaletteSource palette) {
        flags &= 0x70;
        if (palette != null) {
            flags |= 0x80 | ColorTableWriter.sizeBits(palette.getEntryCount()) - 1;
        }
    }

    public void write(ByteBuffer buffer) {
        byte[] data = {'G', 'I', 'F', '8', '9', 'a', (byte) width, (byte) (width >> 8), (byte) height,
            (byte) (height >> 8), (byte) flags, backgroundIndex, aspectRatio};
        buffer.getWriter().write(data, 0, data.length);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte getBackgroundIndex() {
        return backgroundIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
