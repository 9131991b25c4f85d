/*
 * Opens files for writing images to.
 */
package app.image.internal.core.files;

import app.image.io.OutputSink;

public final class FileSinks {
    private FileSinks() {
    }

    public static OutputSink open(String fileName) {
        return new OutputSink(fileName, true);
    }
}
