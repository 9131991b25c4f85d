/*
 * A seekable stream over a file, opened for reading and writing.
 */
package org.docs.engine.runtime.files;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

/**
 * Adapts a RandomAccessFile opened in read-write mode to SeekableStream, so a missing file is
 * created. Each call delegates to the file and rethrows IOException as UncheckedIOException.
 */
public class FileStream extends SeekableStream {
    private final RandomAccessFile file;

    public FileStream(File path) {
        try {
            // A path that cannot be opened for writing, such as a directory or a read-only file,
            // fails here with an unchecked exception.
            this.file = new RandomAccessFile(path, "rw");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long getLength() {
        try {
            return file.length();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long getPosition() {
        try {
            return file.getFilePointer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void setPosition(long position) {
        try {
            // Seeking past the end is allowed; the file grows only when bytes are written there.
            file.seek(position);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        try {
            // RandomAccessFile returns -1 at the end of the file; this clamps it to 0, and
            // openInputStream turns that back into -1 for a non-empty request.
            return Math.max(0, file.read(buffer, offset, count));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        try {
            file.write(buffer, offset, count);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void dispose() {
        try {
            // Once closed, every further call on this stream throws.
            file.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
