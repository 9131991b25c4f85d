/*
 * Walks a region in horizontal strips small enough that one strip's data stays within a fixed
 * buffer size; a source with a colour model the image does not have is refused.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.Canvas;
import app.image.model.RasterImage;

public final class RegionWalker {
    static final long MAX_STRIP_BYTES = 16L * 1024 * 1024;

    private RegionWalker() {
    }

    public static void walk(Canvas rect, RasterSource source, RasterImage image) {
        if (source.getColorModel() != image.getColorModel()) {
            source.unsupported(source.getColorModel());
        }
        long rowSize = Math.max(1L, source.getRowSize(rect));
        int rows = (int) Math.max(1L, Math.min(rect.getHeight(), MAX_STRIP_BYTES / rowSize));
        for (int y = rect.getY(); y < rect.getEndY(); y += rows) {
            source.writePixels(new Canvas(rect.getX(), y, rect.getWidth(), Math.min(rows, rect.getEndY() - y)));
        }
    }
}
