/*
 * Reads bytes as UTF-8 text.
 */
package org.docs.engine.runtime.platform.base.streams;

import java.nio.charset.StandardCharsets;

public class TextReader {
    private final byte[] data;

    public TextReader(byte[] data) {
        this.data = data;
    }

    /**
     * Decodes the whole array in one step; malformed UTF-8 sequences become replacement characters
     * rather than an error.
     */
    public String readToEnd() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
