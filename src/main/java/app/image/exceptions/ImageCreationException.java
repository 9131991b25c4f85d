/*
 * Creating an image failed.
 */
package app.image.exceptions;

import app.image.codec.core.runtime.base.errors.ImageException;

/**
 * Passes the message and the failure that stopped the creation on to ImageException as its cause.
 */
public class ImageCreationException extends ImageException {
    public ImageCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
