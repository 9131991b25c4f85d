/*
 * Reads a stream one character (byte, Latin-1) at a time, with a look at the next one and whole
 * lines.
 */
package lib.pdf.engine.font.common.util.io;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public final class TokenReader {
    private final SeekableStream stream;
    private final byte[] one = new byte[1];
    private int next = -2;

    public TokenReader(SeekableStream stream) {
        this.stream = stream;
    }

    /**
     * The next character, -1 at the end.
     */
    public int read() {
        int c = peek();
        next = -2;
        return c;
    }

    public int peek() {
        if (next == -2) {
            next = stream.read(one, 0, 1) == 1 ? one[0] & 255 : -1;
        }
        return next;
    }

    /**
     * The rest of the line without its line break (CR, LF or CR LF); null at the end.
     */
    public String readLine() {
        if (peek() == -1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int c = read(); c != -1 && c != '\n'; c = read()) {
            if (c == '\r') {
                if (peek() == '\n') {
                    read();
                }
                break;
            }
            sb.append((char) c);
        }
        return sb.toString();
    }

    public void dispose() {
        next = -1;
    }
}
