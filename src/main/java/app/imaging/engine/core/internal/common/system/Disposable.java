/*
 * Something that holds resources and lets go of them when disposed.
 */
package app.imaging.engine.core.internal.common.system;

public interface Disposable {
    void dispose();
}
