/*
 * Applies a pixel write to an image.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.Canvas;
import app.image.model.RasterImage;

public abstract class RasterHandler {
    public abstract void applyPixels(RasterImage owner, Canvas rect, int[] pixels);
}
