/*
 * Holds the renderer an image's reads go through; empty until one is bound.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.RasterImage;

public class BufferHolder {
    private final RasterImage owner;
    private Renderer renderer;

    public BufferHolder(RasterImage owner) {
        this.owner = owner;
    }

    public Renderer get() {
        return renderer;
    }

    void set(Renderer renderer) {
        this.renderer = renderer;
    }
}
