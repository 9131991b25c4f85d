/*
 * The decoder setup shared by all images.
 */
package app.image.model;

final class DecoderCache {
    private final ImageDecoderSetup setup;

    DecoderCache(ImageDecoderSetup setup) {
        this.setup = setup;
    }
}
