/*
 * Reads an image's pixels from the source bound to it.
 */
package app.image.engine.core.internal.common.raster;

import app.image.model.BitWriter;
import app.image.model.Canvas;
import app.image.model.FramePixelSource;
import app.image.model.ImageSettings;
import app.image.model.PixelBuffer;

/**
 * Every call forwards to the source given at construction, which is final, so the renderer adds no
 * state or checks of its own.
 */
public class Renderer {
    private final FramePixelSource source;

    /**
     * Package-private, so instances are made only within this package, as RendererBinder does for
     * each non-null source it binds.
     */
    Renderer(FramePixelSource source) {
        this.source = source;
    }

    public void render(Canvas rect, PixelBuffer buffer) {
        source.renderTo(rect, buffer);
    }

    public ImageSettings getImageSettings() {
        return source.getImageSettings();
    }

    public void writeRectangle(Canvas rect, ImageSettings settings, BitWriter writer) {
        source.writeRectangle(rect, settings, writer);
    }

    public boolean supportsDirectWrite() {
        return source.supportsDirectWrite();
    }

    public FramePixelSource getSource() {
        return source;
    }
}
