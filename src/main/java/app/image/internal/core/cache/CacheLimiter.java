/*
 * Sees the pixel count of every created image that is not visible and may change its memory
 * size.
 */
package app.image.internal.core.cache;

public interface CacheLimiter {
    void trackSize(long[] memorySize, long pixelCount);
}
