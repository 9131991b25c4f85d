/*
 * Hands out the cache hook of one kind.
 */
package app.image.factories;

public interface CacheFactory<T> {
    T create();
}
