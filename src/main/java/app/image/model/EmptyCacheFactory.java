/*
 * Supplies the limiter created images are measured with, none by default.
 */
package app.image.model;

import app.image.factories.CacheFactory;
import app.image.internal.core.cache.CacheLimiter;

class EmptyCacheFactory implements CacheFactory<CacheLimiter> {
    @Override
    public CacheLimiter create() {
        return ImageBase.cacheLimiter;
    }
}
