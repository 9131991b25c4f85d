/*
 * A text encoding of PDF strings, by name.
 */
package pdf.library.core.model.text.encoding.common;

import java.nio.charset.Charset;

public final class Encoding {
    private final Charset charset;

    public Encoding(Charset charset) {
        this.charset = charset;
    }

    public String decode(byte[] bytes) {
        return new String(bytes, charset);
    }
}
