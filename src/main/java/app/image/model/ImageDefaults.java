/*
 * Defaults shared by all images.
 */
package app.image.model;

public final class ImageDefaults {
    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final ImageDefaults INSTANCE = new ImageDefaults();

    private ImageDefaults() {
    }

    public static ImageDefaults instance() {
        return INSTANCE;
    }
}
