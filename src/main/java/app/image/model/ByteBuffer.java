/*
 * An image's byte source or destination: a sink read or written from a start offset, or from
 * where it stands. A buffer that owns its sink disposes it with itself.
 */
package app.image.model;

import app.image.internal.core.resources.ResourceHandle;
import app.paint.engine.core.io.ByteSink;

public class ByteBuffer extends ResourceHandle {
    private final Object lock = new Object();
    private final ByteSink sink;
    private final long offset;
    private final boolean ownsSink;

    public ByteBuffer(ByteSink sink, long offset, boolean ownsSink) {
        super(0, false);
        this.sink = sink;
        this.offset = offset;
        this.ownsSink = ownsSink;
        sink.setPosition(offset);
    }

    /** A buffer from the sink's current position, which is left as it is. */
    public ByteBuffer(ByteSink sink) {
        super(0, false);
        this.sink = sink;
        this.offset = -1L;
        this.ownsSink = false;
    }

    public Object lock() {
        return lock;
    }

    public ByteSink getSink() {
        return sink;
    }

    /** The bytes from the start offset to the end of the sink; the position is left unchanged. */
    public byte[] getData() {
        long position = sink.getPosition();
        long start = offset < 0 ? position : offset;
        try {
            sink.setPosition(start);
            byte[] data = new byte[(int) (sink.getLength() - start)];
            int read = 0;
            while (read < data.length) {
                int n = sink.read(data, read, data.length - read);
                if (n <= 0) {
                    break;
                }
                read += n;
            }
            return data;
        } finally {
            sink.setPosition(position);
        }
    }

    public void writeByte(byte value) {
        sink.writeByte(value);
    }

    public void writeBytes(byte[] bytes) {
        sink.write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int offset, int count) {
        sink.write(bytes, offset, count);
    }

    public void setLength(long length) {
        sink.setLength(length);
    }

    public long getPosition() {
        return sink.getPosition();
    }

    public ByteSink getWriter() {
        return sink;
    }

    public void close() {
        sink.flush();
    }

    @Override
    public void dispose() {
        if (!isDisposed()) {
            super.dispose();
            if (ownsSink) {
                sink.dispose();
            }
        }
    }
}
