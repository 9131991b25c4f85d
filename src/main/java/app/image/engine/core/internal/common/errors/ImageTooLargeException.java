/*
 * The image's pixel data is too large to be held.
 */
package app.image.engine.core.internal.common.errors;

public class ImageTooLargeException extends RuntimeException {
    public ImageTooLargeException() {
        super("The image is too large.");
    }
}
