/*
 * Creates blank images of one format.
 */
package app.image.model;

public interface ImageFactory {
    ImageBase create(ByteBuffer buffer, ImageOptions options, int width, int height);
}
