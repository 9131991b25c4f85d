/*
 * Reads a number of bytes from a stream as text in the given encoding.
 */
package app.imaging.lib.core.internal.common.codec;

import app.paint.engine.core.io.ByteSink;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;

/**
 * Reads up to byteCount bytes from a ByteSink and decodes them to a string with the given
 * ByteEncoder.
 */
public class TextDecoder {
    private final ByteEncoder encoder;

    public TextDecoder(ByteEncoder encoder) {
        this.encoder = encoder;
    }

    public String decode(ByteSink input, int byteCount) {
        byte[] data = new byte[byteCount];
        int read = 0;
        // One read may return fewer bytes than asked, so reading repeats; a count of zero or less
        // ends it, and only the bytes actually read are decoded.
        while (read < byteCount) {
            int n = input.read(data, read, byteCount - read);
            if (n <= 0) {
                break;
            }
            read += n;
        }
        return encoder.decode(java.util.Arrays.copyOf(data, read));
    }
}
