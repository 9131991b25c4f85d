/*
 * Recognises one image format in a byte source and opens images of it.
 */
package app.image.model;

import app.paint.engine.core.io.ByteSink;

public interface ImageLoader {
    /** Looks at the source from its current position, which it leaves unchanged. */
    boolean canLoad(ByteSink source);

    ImageBase createImage(ByteBuffer buffer, LoadOptions options);
}
