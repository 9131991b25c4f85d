/*
 * Reads the little-endian values of a packet from a byte array and moves within it. Strings are
 * an int count of UTF-16LE characters followed by the characters; a resource is four floats x, y,
 * width and height.
 */
package app.net.io;

import app.image.model.FloatRectangle;
import app.net.codec.ByteEncoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DataReader {
    private final ByteBuffer buffer;

    public DataReader(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public short readShort() {
        return buffer.getShort();
    }

    public int readInt() {
        return buffer.getInt();
    }

    public float readFloat() {
        return buffer.getFloat();
    }

    public long readLong() {
        return buffer.getLong();
    }

    public byte readByte() {
        return buffer.get();
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        return bytes;
    }

    public String readString() {
        return ByteEncoder.getInstance().decode(readBytes(readInt() << 1));
    }

    public FloatRectangle readResource() {
        return new FloatRectangle(readFloat(), readFloat(), readFloat(), readFloat());
    }

    /** Moves by count bytes from the start (origin 0), the current position (1) or the end (2). */
    public void skip(long count, int origin) {
        int base = origin == 0 ? 0 : origin == 1 ? buffer.position() : buffer.limit();
        buffer.position((int) (base + count));
    }
}
