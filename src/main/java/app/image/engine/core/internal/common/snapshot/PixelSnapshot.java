/*
 * The image size at the moment of one pixel write.
 */
package app.image.engine.core.internal.common.snapshot;

public class PixelSnapshot {
    private final int imageWidth;
    private final int imageHeight;

    public PixelSnapshot(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
