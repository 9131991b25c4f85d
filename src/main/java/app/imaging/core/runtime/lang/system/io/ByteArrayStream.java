/*
 * In-memory seekable stream that grows as it is written.
 */
package app.imaging.core.runtime.lang.system.io;

import java.util.Arrays;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

/**
 * Keeps the stream's bytes in an array that grows on demand. A separate length counts the bytes
 * written so far, and one position is moved forward by both read and write. Reads stop at length,
 * writes beyond the capacity reallocate the array, and writes beyond length extend it. toArray
 * copies out only the first length bytes.
 */
public class ByteArrayStream extends SeekableStream {
    private byte[] data;
    private int length;
    private int position;

    public ByteArrayStream() {
        this.data = new byte[256];
    }

    public ByteArrayStream(byte[] bytes) {
        // The clone means later writes never change the caller's array.
        this.data = bytes.clone();
        this.length = bytes.length;
    }

    @Override
    public long getLength() {
        return length;
    }

    public long size() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        if (position < 0) {
            throw new IllegalArgumentException("position");
        }
        this.position = (int) position;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        // Reads at most the bytes between position and length, so at the end it returns 0 rather
        // than -1.
        int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        return n;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (position + count > data.length) {
            // Capacity at least doubles: with 256 bytes, writing 10 at position 250 grows it to
            // 512.
            data = Arrays.copyOf(data, Math.max(data.length * 2, position + count));
        }
        System.arraycopy(buffer, offset, data, position, count);
        position += count;
        length = Math.max(length, position);
    }

    public byte[] toArray() {
        return Arrays.copyOf(data, length);
    }

    public byte[] toBytes() {
        return toArray();
    }

    /**
     * Ends writing; an in-memory stream holds nothing back, so there is nothing to flush.
     */
    public void finish() {
    }
}
