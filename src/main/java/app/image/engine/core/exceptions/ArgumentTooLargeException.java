/*
 * An argument is larger than can be handled.
 */
package app.image.engine.core.exceptions;

public class ArgumentTooLargeException extends IllegalArgumentException {
    public ArgumentTooLargeException(String message) {
        super(message);
    }
}
