/*
 * Sees the source of every loaded image and may change the memory size recorded for it.
 */
package app.image.internal.core.cache;

import app.paint.engine.core.io.ByteSink;

public interface ImageCacheHandler {
    void trackSize(long[] memorySize, ByteSink source);
}
