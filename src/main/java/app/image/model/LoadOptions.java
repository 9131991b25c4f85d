/*
 * Options for opening an image: a progress listener, and whether the cache handler is skipped.
 */
package app.image.model;

public class LoadOptions {
    private ImageMetadata metadata;
    private boolean skipCacheUpdate;

    public ImageMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ImageMetadata metadata) {
        this.metadata = metadata;
    }

    public boolean isSkipCacheUpdate() {
        return skipCacheUpdate;
    }

    public void setSkipCacheUpdate(boolean skipCacheUpdate) {
        this.skipCacheUpdate = skipCacheUpdate;
    }
}
