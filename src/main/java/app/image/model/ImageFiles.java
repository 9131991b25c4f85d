/*
 * Opens image files as buffers.
 */
package app.image.model;

import app.image.io.OutputSink;

public final class ImageFiles {
    private ImageFiles() {
    }

    /** A buffer over the file from its start; with ownsFile the buffer closes the file. */
    public static ByteBuffer openFile(String fileName, boolean ownsFile) {
        return new ByteBuffer(new OutputSink(fileName, false), 0L, ownsFile);
    }
}
