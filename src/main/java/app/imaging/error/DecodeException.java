/*
 * Message-only ImagingException for failures while decoding.
 */
package app.imaging.error;

public class DecodeException extends ImagingException {
    public DecodeException() {
        super(null);
    }

    public DecodeException(String message) {
        super(message);
    }
}
