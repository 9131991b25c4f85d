/*
 * Produces the data of a region strip by strip, in ints or bytes.
 */
package app.image.engine.core.internal.common.raster;

import app.image.engine.core.internal.common.color.ColorModel;
import app.image.model.Canvas;

public interface RasterSource {
    void unsupported(ColorModel colorModel);

    long getDataSize(Canvas rect);

    long getRowSize(Canvas rect);

    long getDataType();

    ColorModel getColorModel();

    void writePixels(Canvas rect);
}
