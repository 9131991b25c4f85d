/*
 * Message-only ImagingException; UnsupportedFeatureException extends it.
 */
package app.imaging.error;

public class ArgumentException extends ImagingException {
    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, String paramName) {
        super(message + " (" + paramName + ")");
    }
}
