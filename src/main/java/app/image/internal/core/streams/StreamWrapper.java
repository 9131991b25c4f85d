/*
 * An OutputStream that writes into a ByteSink; images saved into it go to the sink directly.
 */
package app.image.internal.core.streams;

import java.io.OutputStream;

import app.paint.engine.core.io.ByteSink;

public class StreamWrapper extends OutputStream {
    private final ByteSink source;

    public StreamWrapper(ByteSink source) {
        this.source = source;
    }

    public ByteSink getSource() {
        return source;
    }

    @Override
    public void write(int b) {
        source.writeByte(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        source.write(b, off, len);
    }
}
