/*
 * Thrown when a required argument is null.
 */
package app.image.codec.core.runtime.base.errors;

public class NullArgumentException extends IllegalArgumentException {
    public NullArgumentException(String paramName) {
        super(paramName + " is null");
    }

    public NullArgumentException(String paramName, String message) {
        // Message first, name in parentheses: name "image" and message "must be given" give "must
        // be given (image)".
        super(message + " (" + paramName + ")");
    }
}
