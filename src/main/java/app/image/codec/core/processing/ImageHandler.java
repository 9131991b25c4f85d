/*
 * Handles the images options are applied to.
 */
package app.image.codec.core.processing;

public interface ImageHandler {
}
