/*
 * Keeps track of the images written through the evaluation path and takes the snapshot of each
 * write that the watermark is placed by.
 */
package app.image.engine.core.internal.common.raster;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.image.engine.core.internal.common.snapshot.PixelSnapshot;
import app.image.model.Canvas;
import app.image.model.RasterImage;

public final class ResourceTracker {
    private static final Map<RasterImage, Integer> WRITES = Collections.synchronizedMap(new WeakHashMap<RasterImage, Integer>());

    private ResourceTracker() {
    }

    public static PixelSnapshot snapshot(RasterImage image, Canvas rect, int[] pixels) {
        WRITES.merge(image, 1, Integer::sum);
        return new PixelSnapshot(image.getWidth(), image.getHeight());
    }

    public static void unregister(RasterImage image) {
        WRITES.remove(image);
    }
}
