/*
 * Image options with a quality value that is carried over when the options are cloned.
 */
package app.imaging.eps;

public class EpsImageOptions extends app.image.model.ImageOptions {

    private int quality;

    public EpsImageOptions() {
        super();
    }

    private EpsImageOptions(EpsImageOptions source) {
        super(source);
        quality = source.quality;
    }

    /**
     * Goes through the private copy constructor, so quality survives cloning.
     */
    @Override
    protected final Object createInstance() {
        return new EpsImageOptions(this);
    }

    public final int getQuality() {
        return quality;
    }
}
