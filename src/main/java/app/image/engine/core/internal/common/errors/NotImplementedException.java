/*
 * The pixel source does not implement this path.
 */
package app.image.engine.core.internal.common.errors;

public class NotImplementedException extends UnsupportedOperationException {
    public NotImplementedException() {
    }

    public NotImplementedException(String message) {
        super(message);
    }
}
