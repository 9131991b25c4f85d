/*
 * The colour space JPEG samples are encoded in.
 */
package app.image.jpeg.params;

public class ColorSpace {
}
