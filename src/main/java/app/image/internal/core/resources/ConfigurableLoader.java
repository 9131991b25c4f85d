/*
 * A loader that takes the resource handle before it creates the image.
 */
package app.image.internal.core.resources;

import app.image.model.ImageLoader;

public interface ConfigurableLoader extends ImageLoader {
    void configure(ResourceHandle handle);
}
