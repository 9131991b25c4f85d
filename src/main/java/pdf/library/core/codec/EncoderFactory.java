/*
 * Gives the encoder of a filter kind; kind 2 is Flate (zlib, java.util.zip).
 */
package pdf.library.core.codec;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import pdf.library.core.base.filters.StreamEncoder;

/**
 * Hands out stream encoders by filter kind and throws for any other kind. Kind 2 yields a lambda
 * that compresses the whole input with a new Deflater at default settings and returns the zlib
 * bytes.
 */
public final class EncoderFactory {
    private EncoderFactory() {
    }

    public static StreamEncoder create(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unsupported filter kind " + kind);
        }
        return data -> {
            Deflater deflater = new Deflater();
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Each deflate call fills at most the 4096-byte buffer, so the loop drains output
            // until finished; end then frees the deflater.
            while (!deflater.finished()) {
                out.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            return out.toByteArray();
        };
    }
}
