/*
 * The image is in a state that does not allow the call.
 */
package app.image.exceptions;

import app.image.codec.core.runtime.base.errors.ImageException;

public class ImageStateException extends ImageException {
    public ImageStateException(String message) {
        super(message);
    }
}
