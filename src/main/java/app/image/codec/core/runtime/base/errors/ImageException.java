/*
 * Opening, creating or saving an image failed.
 */
package app.image.codec.core.runtime.base.errors;

public class ImageException extends RuntimeException {
    public ImageException(String message) {
        super(message);
    }

    public ImageException(String message, Throwable cause) {
        super(message, cause);
    }
}
