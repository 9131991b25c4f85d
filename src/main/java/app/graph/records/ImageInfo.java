/*
 * Describes the image of a payload: bits per pixel, width, height and format code.
 */
package app.graph.records;

public class ImageInfo {
    /**
     * Passed through as a short by the getter and setter, with no check against any set of bit
     * depths.
     */
    private short bitCount;
    /**
     * Width and height are stored as given; nothing rejects zero or negative values.
     */
    private int width;
    private int height;
    /**
     * An int code whose meaning is not defined in this class; it reads 0 until set.
     */
    private int format;

    public final short getBitCount() {
        return this.bitCount;
    }

    public final void setBitCount(short bitCount) {
        this.bitCount = bitCount;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getFormat() {
        return this.format;
    }

    public final void setFormat(int format) {
        this.format = format;
    }
}
