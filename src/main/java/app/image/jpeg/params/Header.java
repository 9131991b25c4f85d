/*
 * The header a JPEG stream starts with.
 */
package app.image.jpeg.params;

public class Header {
}
