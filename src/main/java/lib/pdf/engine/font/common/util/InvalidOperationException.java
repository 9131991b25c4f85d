/*
 * Thrown when an object is not in a state that allows the call.
 */
package lib.pdf.engine.font.common.util;

public class InvalidOperationException extends RuntimeException {
    public InvalidOperationException(String message) {
        super(message);
    }
}
