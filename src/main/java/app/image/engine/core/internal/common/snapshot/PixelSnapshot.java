/*
 * The image size and the written rectangle at the moment of one pixel write.
 */
package app.image.engine.core.internal.common.snapshot;

import app.image.model.Canvas;

public class PixelSnapshot {
    private final int imageWidth;
    private final int imageHeight;
    private final Canvas rect;

    public PixelSnapshot(int imageWidth, int imageHeight, Canvas rect) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.rect = rect;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public Canvas getRect() {
        return rect;
    }
}
