/*
 * Thrown when an object, option or value is of a kind the code can't handle.
 */
package app.render.errors;

public class UnsupportedTypeException extends IllegalArgumentException {
    public UnsupportedTypeException(String message) {
        super(message);
    }

    public UnsupportedTypeException(String message, String paramName) {
        super(message + " (" + paramName + ")");
    }
}
