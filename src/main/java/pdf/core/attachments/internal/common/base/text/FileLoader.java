/*
 * Reads whole files.
 */
package pdf.core.attachments.internal.common.base.text;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FileLoader {
    /**
     * A single shared instance, which is possible because the loader keeps no state.
     */
    private static final FileLoader INSTANCE = new FileLoader();

    private FileLoader() {
    }

    public static FileLoader instance() {
        return INSTANCE;
    }

    public byte[] load(String path) {
        try {
            // Reads the whole file into memory at once. A relative path is resolved against the
            // working directory.
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            // The checked IOException is wrapped, so callers get an UncheckedIOException that
            // carries the cause.
            throw new UncheckedIOException(e);
        }
    }
}
