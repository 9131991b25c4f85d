/*
 * An index lies outside the valid range.
 */
package app.pdf.core.common.system.lang;

public class IndexOutOfRangeException extends IndexOutOfBoundsException {
    public IndexOutOfRangeException(String message) {
        super(message);
    }
}
