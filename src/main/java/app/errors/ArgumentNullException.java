/*
 * Thrown when an argument that must be given is null.
 */
package app.errors;

public class ArgumentNullException extends IllegalArgumentException {
    public ArgumentNullException(String paramName) {
        super(paramName + " is null");
    }

    public ArgumentNullException(String paramName, String message) {
        super(message + " (" + paramName + ")");
    }
}
