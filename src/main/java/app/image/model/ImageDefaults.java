/*
 * Defaults shared by all images: the size of the blocks images are read and written in.
 */
package app.image.model;

public final class ImageDefaults {
    private static final ImageDefaults INSTANCE = new ImageDefaults();

    private ImageDefaults() {
    }

    public static ImageDefaults instance() {
        return INSTANCE;
    }

    public int getBlockSize() {
        return 64 * 1024;
    }
}
