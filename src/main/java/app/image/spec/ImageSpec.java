/*
 * Describes an embedded image (thumbnail or preview) of a JPEG file.
 */
package app.image.spec;

public class ImageSpec {
}
