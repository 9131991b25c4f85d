/*
 * Supplies no cache handler: loaded images keep the memory size their loader gave.
 */
package app.image.model;

import app.image.factories.CacheFactory;
import app.image.internal.core.cache.ImageCacheHandler;

class CacheFactoryImpl implements CacheFactory<ImageCacheHandler> {
    @Override
    public ImageCacheHandler create() {
        return ImageBase.cacheHandler;
    }
}
