/*
 * A thumbnail or preview picture of an image.
 */
package app.image.codec.core.graphics;

public class Picture {
}
