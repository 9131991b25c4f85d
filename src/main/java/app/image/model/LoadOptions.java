/*
 * Options for opening an image: a progress listener, and whether the cache handler is skipped.
 */
package app.image.model;

public class LoadOptions {
    private ProgressHandler progressHandler;
    private boolean skipCacheUpdate;

    public ProgressHandler getProgressHandler() {
        return progressHandler;
    }

    public void setProgressHandler(ProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    public boolean isSkipCacheUpdate() {
        return skipCacheUpdate;
    }

    public void setSkipCacheUpdate(boolean skipCacheUpdate) {
        this.skipCacheUpdate = skipCacheUpdate;
    }
}
