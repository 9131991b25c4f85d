/*
 * Saving an image failed.
 */
package app.image.exceptions;

import app.image.codec.core.runtime.base.errors.ImageException;

/**
 * Passes the message and the underlying failure on to ImageException unchanged.
 */
public class ImageSaveException extends ImageException {
    public ImageSaveException(String message, Throwable cause) {
        super(message, cause);
    }
}
