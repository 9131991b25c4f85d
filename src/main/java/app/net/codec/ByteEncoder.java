/*
 * Turns the UTF-16LE character bytes of a packet into text.
 */
package app.net.codec;

import java.nio.charset.StandardCharsets;

public final class ByteEncoder {
    private static final ByteEncoder INSTANCE = new ByteEncoder();

    private ByteEncoder() {
    }

    public static ByteEncoder getInstance() {
        return INSTANCE;
    }

    public String decode(byte[] chars) {
        return new String(chars, StandardCharsets.UTF_16LE);
    }
}
