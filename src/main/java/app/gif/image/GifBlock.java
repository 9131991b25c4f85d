/*
 * A block of a GIF file, written in file order.
 */
package app.gif.image;

import app.paint.engine.core.io.ByteSink;

public interface GifBlock {
    void writeBlock(ByteSink writer);
}
