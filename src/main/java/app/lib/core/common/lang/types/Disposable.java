/*
 * Something that holds resources and releases them in dispose.
 */
package app.lib.core.common.lang.types;

public interface Disposable {
    void dispose();
}
