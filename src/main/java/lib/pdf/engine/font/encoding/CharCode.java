/*
 * One character code of a font's encoding.
 */
package lib.pdf.engine.font.encoding;

/**
 * Wraps an int code as a value, so two instances with the same code are equal and the code is its
 * own hash.
 */
public final class CharCode {
    private final int code;

    public CharCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CharCode && ((CharCode) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
