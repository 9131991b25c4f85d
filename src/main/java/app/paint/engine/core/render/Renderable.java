/*
 * A node that can be drawn once it has been initialized.
 */
package app.paint.engine.core.render;

public interface Renderable {
    void initialize();

    boolean isReady();
}
