/*
 * A ByteSink over a file, opened for reading or, truncated, for writing.
 */
package app.image.io;

import java.io.IOException;
import java.io.RandomAccessFile;

import app.paint.engine.core.io.ByteSink;
import com.imaging.core.internal.common.exceptions.IoFailure;

/**
 * Every IOException from the file is rethrown as IoFailure carrying its message.
 */
public class OutputSink extends ByteSink {
    private final RandomAccessFile file;

    public OutputSink(String fileName, boolean create) {
        try {
            // When create is false the file opens read-only, and any write or length change then
            // fails with IoFailure.
            file = new RandomAccessFile(fileName, create ? "rw" : "r");
            if (create) {
                // Truncating removes the content of a longer earlier file, so the file holds only
                // what is written now.
                file.setLength(0L);
            }
        } catch (IOException e) {
            throw new IoFailure("Cannot open " + fileName + ": " + e.getMessage());
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        try {
            file.write(buffer, offset, count);
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        try {
            // RandomAccessFile returns -1 at the end of the file; this maps it to 0, as
            // ByteArrayReader does.
            return Math.max(0, file.read(buffer, offset, count));
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public long getPosition() {
        try {
            return file.getFilePointer();
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public void setPosition(long position) {
        try {
            file.seek(position);
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public long getLength() {
        try {
            return file.length();
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public void setLength(long length) {
        try {
            // Shrinking the file below the current position moves the position to the new end.
            file.setLength(length);
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public void flush() {
        try {
            // RandomAccessFile keeps no buffer, so the written bytes have already reached the
            // system; sync forces them onto the storage device.
            file.getFD().sync();
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }

    @Override
    public void dispose() {
        try {
            // After this, every other call fails with IoFailure.
            file.close();
        } catch (IOException e) {
            throw new IoFailure(e.getMessage());
        }
    }
}
