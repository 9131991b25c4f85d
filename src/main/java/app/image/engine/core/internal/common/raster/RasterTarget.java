/*
 * Takes ARGB pixels of a rectangle.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.Canvas;

public interface RasterTarget {
    void setPixels(Canvas rect, int[] pixels);
}
