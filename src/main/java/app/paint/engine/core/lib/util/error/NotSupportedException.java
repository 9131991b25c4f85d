/*
 * Thrown when an operation is not supported, such as changing a read-only list.
 */
package app.paint.engine.core.lib.util.error;

public class NotSupportedException extends UnsupportedOperationException {
    public NotSupportedException() {
        super();
    }

    public NotSupportedException(String message) {
        super(message);
    }
}
