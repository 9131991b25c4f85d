/*
 * Opens files that ship on the class path.
 */
package lib.pdf.engine.font.common.util.resources;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

/**
 * Loads class-path resources into memory through one shared instance: openFile copies the resource
 * in 8 KB chunks into a byte buffer and returns a seekable stream over those bytes, or null when
 * the class loader has no such resource.
 */
public final class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();

    private ResourceLoader() {
    }

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The whole resource at path (no leading slash) in memory; null when there is none.
     */
    public SeekableStream openFile(String path) {
        // The try-with-resources block closes the class-path stream on every exit, including the
        // early null return and a failed read.
        try (InputStream in = ResourceLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // With a non-empty buffer, InputStream.read returns -1 at the end and otherwise at
            // least one byte, so the loop ends only at the end.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new ByteArrayStream(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
