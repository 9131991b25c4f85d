/*
 * A byte stream with a position that can be moved: origin 0 counts from the start, 1 from the
 * current position and 2 from the end.
 */
package org.docs.engine.runtime.platform.base.streams;

public abstract class SeekableStream {
    public abstract long getLength();

    public abstract long getPosition();

    public abstract void setPosition(long position);

    public abstract int read(byte[] buffer, int offset, int count);

    public abstract void write(byte[] buffer, int offset, int count);

    public void seek(long offset, int origin) {
        setPosition(origin == 0 ? offset : origin == 1 ? getPosition() + offset : getLength() + offset);
    }

    public void dispose() {
    }

    /**
     * Reads this stream from its current position on.
     */
    public java.io.InputStream openInputStream() {
        return new java.io.InputStream() {
            @Override
            public int read() {
                byte[] one = new byte[1];
                return SeekableStream.this.read(one, 0, 1) == 1 ? one[0] & 255 : -1;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                int n = SeekableStream.this.read(b, off, len);
                return n <= 0 && len > 0 ? -1 : n;
            }
        };
    }
}
