/*
 * Concrete message with eight int fields beyond the inherited size, planes and bit count: the
 * fields of a bitmap info header. The setters store values without checks, and write emits all
 * eleven values in a fixed order that defines the serialized layout.
 */
package app.graph.records;

import app.paint.engine.core.io.ByteSink;

public class Record extends Message {
    private int colorsUsed;
    private int xPelsPerMeter;
    private int width;
    private int height;
    private int compression;
    private int imageSize;
    private int colorsImportant;
    private int yPelsPerMeter;

    public final void setColorsUsed(int colorsUsed) {
        this.colorsUsed = colorsUsed;
    }

    public final void setXPelsPerMeter(int xPelsPerMeter) {
        this.xPelsPerMeter = xPelsPerMeter;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void write(ByteSink sink) {
        // The size is whatever setSize stored, or 0 if it was never set, and is not computed from
        // the fields written here. The order is size, width, height, planes, bit count,
        // compression, image size, the two pixel densities, colours used and colours important,
        // which is not the declaration order, so reordering these calls changes the layout. If
        // writeInt emits four bytes and writeShort two, the record spans 9×4 + 2×2 = 40 bytes.
        sink.writeInt(getSize());
        sink.writeInt(this.width);
        sink.writeInt(this.height);
        sink.writeShort(getPlanes());
        sink.writeShort(getBitCount());
        sink.writeInt(this.compression);
        sink.writeInt(this.imageSize);
        sink.writeInt(this.xPelsPerMeter);
        sink.writeInt(this.yPelsPerMeter);
        sink.writeInt(this.colorsUsed);
        sink.writeInt(this.colorsImportant);
    }

    public final int getImageSize() {
        return this.imageSize;
    }

    public final int getXPelsPerMeter() {
        return this.xPelsPerMeter;
    }

    public final int getCompression() {
        return this.compression;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getColorsImportant() {
        return this.colorsImportant;
    }

    public final void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getColorsUsed() {
        return this.colorsUsed;
    }

    public final void setColorsImportant(int colorsImportant) {
        this.colorsImportant = colorsImportant;
    }

    public final int getYPelsPerMeter() {
        return this.yPelsPerMeter;
    }

    public final void setYPelsPerMeter(int yPelsPerMeter) {
        this.yPelsPerMeter = yPelsPerMeter;
    }

    public final void setCompression(int compression) {
        this.compression = compression;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
