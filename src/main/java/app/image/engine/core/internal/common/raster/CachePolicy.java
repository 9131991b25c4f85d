/*
 * Decides whether pixel writes go through the evaluation path. No licence is held, so they
 * always do.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.RasterImage;

public final class CachePolicy {
    private CachePolicy() {
    }

    public static boolean requiresCache(RasterImage image) {
        return true;
    }
}
