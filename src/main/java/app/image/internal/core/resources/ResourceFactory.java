/*
 * Builds the resource handle an image keeps after it is loaded or created.
 */
package app.image.internal.core.resources;

import app.image.model.ImageOptions;
import app.image.model.LoadOptions;

public final class ResourceFactory {
    private ResourceFactory() {
    }

    /** Loaded images keep their decoded pixels in memory. */
    public static ResourceHandle createHandle(LoadOptions options) {
        return new ResourceHandle(32, true);
    }

    /** Created images start blank in memory; visible ones are drawn on, so they are not cached. */
    public static ResourceHandle fromOptions(ImageOptions options) {
        return new ResourceHandle(32, !options.isVisible());
    }
}
