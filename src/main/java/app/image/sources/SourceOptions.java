/*
 * An image listener whose created images keep their data in a given sink.
 */
package app.image.sources;

import app.image.model.ByteBuffer;
import app.image.model.ImageListener;
import app.paint.engine.core.io.ByteSink;

public class SourceOptions implements ImageListener {
    private final ByteSink sink;

    public SourceOptions(ByteSink sink) {
        this.sink = sink;
    }

    public ByteSink getSink() {
        return sink;
    }

    @Override
    public ByteBuffer createBuffer() {
        return new ByteBuffer(sink, 0L, false);
    }
}
