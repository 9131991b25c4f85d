/*
 * Binds a pixel source to an image's holder, or empties the holder for null.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.FramePixelSource;

public final class RendererBinder {
    private RendererBinder() {
    }

    public static void bind(BufferHolder holder, FramePixelSource source) {
        synchronized (holder) {
            holder.set(source == null ? null : new Renderer(source));
        }
    }
}
