/*
 * Thrown when an index or count lies outside the range allowed.
 */
package app.errors;

/**
 * Extends IndexOutOfBoundsException, so handlers that catch that type also catch this one.
 */
public class ArgumentOutOfRangeException extends IndexOutOfBoundsException {
    public ArgumentOutOfRangeException() {
        super();
    }

    /**
     * Here the parameter name alone becomes the message.
     */
    public ArgumentOutOfRangeException(String paramName) {
        super(paramName);
    }

    public ArgumentOutOfRangeException(String paramName, String message) {
        super(message + " (" + paramName + ")");
    }

    /**
     * String concatenation shows null as "null"; message "too big", name "count" and value 7 give
     * "too big (count = 7)".
     */
    public ArgumentOutOfRangeException(String paramName, Object actualValue, String message) {
        super(message + " (" + paramName + " = " + actualValue + ")");
    }
}
