/*
 * A resource an image holds: its pixel format and whether its data are cached. Disposed once.
 */
package app.image.internal.core.resources;

public class ResourceHandle {
    public static final ResourceHandle NONE = new ResourceHandle(0, false);

    private final int pixelFormat;
    private final boolean cachedData;
    private boolean disposed;

    public ResourceHandle(int pixelFormat, boolean cachedData) {
        this.pixelFormat = pixelFormat;
        this.cachedData = cachedData;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    public int getPixelFormat() {
        return pixelFormat;
    }

    public boolean isCachedData() {
        return cachedData;
    }
}
