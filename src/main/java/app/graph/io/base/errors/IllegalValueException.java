/*
 * Thrown when an argument's value is not accepted; names the parameter, the reason, or both.
 */
package app.graph.io.base.errors;

public class IllegalValueException extends IllegalArgumentException {
    public IllegalValueException(String message) {
        super(message);
    }

    public IllegalValueException(String paramName, String message) {
        super(message + " (" + paramName + ")");
    }
}
