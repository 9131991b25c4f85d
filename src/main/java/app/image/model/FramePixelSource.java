/*
 * Supplies the pixels of a raster frame: as ARGB ints, or as raw bytes in a given layout.
 */
package app.image.model;

public interface FramePixelSource {
    ImageSettings getImageSettings();

    void writeRectangle(Canvas rect, ImageSettings settings, BitWriter writer);

    boolean supportsDirectWrite();

    void renderTo(Canvas rect, PixelBuffer buffer);
}
