/*
 * Writes an image to a sink in one format.
 */
package app.image.model;

import app.paint.engine.core.io.ByteSink;

public interface SaveHandler {
    void save(ImageBase image, ByteSink stream, ImageOptions options, Canvas bounds);
}
