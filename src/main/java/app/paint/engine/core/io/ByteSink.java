/*
 * A byte stream the library writes records and images to and reads them from. Subclasses supply the
 * storage; numbers are written little-endian.
 */
package app.paint.engine.core.io;

public abstract class ByteSink {

    public abstract void write(byte[] buffer, int offset, int count);

    public void writeByte(int value) {
        write(new byte[] {(byte) value}, 0, 1);
    }

    public void writeShort(short value) {
        write(new byte[] {(byte) value, (byte) (value >> 8)}, 0, 2);
    }

    public void writeInt(int value) {
        write(new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)}, 0, 4);
    }

    /** Reads up to count bytes; returns how many were read, 0 at the end. */
    public int read(byte[] buffer, int offset, int count) {
        throw new UnsupportedOperationException("This sink cannot be read.");
    }

    public long getPosition() {
        throw new UnsupportedOperationException("This sink cannot seek.");
    }

    public void setPosition(long position) {
        throw new UnsupportedOperationException("This sink cannot seek.");
    }

    public long getLength() {
        throw new UnsupportedOperationException("This sink cannot seek.");
    }

    public void setLength(long length) {
        throw new UnsupportedOperationException("This sink cannot seek.");
    }

    public void flush() {
    }

    public void dispose() {
    }
}
