/*
 * Hands out the cache items saves write through, and releases buffers of failed loads.
 */
package app.image.internal.core.cache;

import app.image.model.ByteBuffer;
import app.paint.engine.core.io.ByteSink;

public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager instance() {
        return INSTANCE;
    }

    public static void releaseBuffer(ByteBuffer buffer) {
        if (buffer != null) {
            buffer.dispose();
        }
    }

    public CacheItem acquire(ByteSink destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The destination stream is missing.");
        }
        return new CacheItem(destination);
    }

    /** Accepts null, for an item that was never acquired. */
    public void release(CacheItem item) {
    }
}
