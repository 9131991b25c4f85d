/*
 * A pixel source that must be bound to the image it serves before use.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.FramePixelSource;
import app.image.model.RasterImage;

public interface ImageBoundSource extends FramePixelSource {
    FramePixelSource bindTo(RasterImage image);
}
