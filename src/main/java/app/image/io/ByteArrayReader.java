/*
 * A ByteSink held in memory: it reads from the bytes it was given and grows as it is written to.
 */
package app.image.io;

import java.util.Arrays;

import app.paint.engine.core.io.ByteSink;

/**
 * The logical length can be shorter than the array; the bytes past it are spare room for later
 * writes.
 */
public class ByteArrayReader extends ByteSink {
    private byte[] data;
    private int length;
    private int position;

    public ByteArrayReader() {
        this(new byte[0]);
    }

    public ByteArrayReader(byte[] data) {
        // The given array is kept rather than copied, so writes that fit within its size change
        // the caller's bytes; the position starts at 0.
        this.data = data;
        this.length = data.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (position + count > data.length) {
            // Grows to at least twice the current size so that repeated writes stay cheap: with
            // size 4, writing 5 bytes at position 3 gives a size of 8.
            data = Arrays.copyOf(data, Math.max(position + count, data.length * 2));
        }
        System.arraycopy(buffer, offset, data, position, count);
        position += count;
        length = Math.max(length, position);
    }

    public int read(byte[] buffer, int offset, int count) {
        int n = Math.min(count, length - position);
        // Returns 0, not -1, when the position is at or past the end.
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        return n;
    }

    public byte[] toArray() {
        return Arrays.copyOf(data, length);
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        this.position = (int) position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public void setLength(long length) {
        if (length > data.length) {
            data = Arrays.copyOf(data, (int) length);
        } else {
            // Shrinking zeroes the cut-off bytes, so growing the length again shows zeros rather
            // than the old content.
            Arrays.fill(data, (int) length, this.length > length ? this.length : (int) length, (byte) 0);
        }
        this.length = (int) length;
        // Pulls the position back so it stays within the new length.
        position = Math.min(position, this.length);
    }
}
