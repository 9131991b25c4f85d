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
}
