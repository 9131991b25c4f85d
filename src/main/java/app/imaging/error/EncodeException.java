/*
 * Message-only ImagingException for failures while encoding.
 */
package app.imaging.error;

public class EncodeException extends ImagingException {
    public EncodeException(String message) {
        super(message);
    }
}
