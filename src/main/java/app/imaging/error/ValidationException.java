/*
 * Message-only ImagingException for failures during validation.
 */
package app.imaging.error;

public class ValidationException extends ImagingException {
    public ValidationException(String message) {
        super(message);
    }
}
