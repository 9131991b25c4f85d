/*
 * The image type options ask for.
 */
package app.image.model;

public class ImageMode {
}
