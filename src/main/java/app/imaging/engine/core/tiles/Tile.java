/*
 * A tile of an image shown at another size: its bounds in source pixels, the same bounds in
 * relative units (x100, scaled by target over source), and the two sizes.
 */
package app.imaging.engine.core.tiles;

import app.image.model.Canvas;
import app.imaging.engine.core.geometry.Size;

public class Tile {
    private final Size sourceSize;
    private final Size targetSize;
    private Canvas bounds = new Canvas();
    private Canvas relativeBounds = new Canvas();

    public Tile(Size sourceSize, Size targetSize) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
    }

    public Size getSourceSize() {
        return sourceSize;
    }

    public Size getTargetSize() {
        return targetSize;
    }

    public Canvas getBounds() {
        return bounds;
    }

    public void setBounds(Canvas bounds) {
        this.bounds = bounds;
    }

    public Canvas getRelativeBounds() {
        return relativeBounds;
    }

    public void setRelativeBounds(Canvas relativeBounds) {
        this.relativeBounds = relativeBounds;
    }
}
