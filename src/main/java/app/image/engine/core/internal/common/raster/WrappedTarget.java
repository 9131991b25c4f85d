/*
 * Passes writes on with a copy of the pixels, so a source that hands out its own array directly
 * is never changed through the target.
 */
package app.image.engine.core.internal.common.raster;

import app.graph.model.Point;
import app.image.model.Canvas;
import app.image.model.PixelBuffer;
import app.image.model.RegionBounds;

public class WrappedTarget implements PixelBuffer {
    private final PixelBuffer target;

    public WrappedTarget(PixelBuffer target) {
        this.target = target;
    }

    @Override
    public void writeInts(Canvas rect, int[] pixels, Point topLeft, RegionBounds bounds) {
        target.writeInts(rect, pixels.clone(), topLeft, bounds);
    }
}
