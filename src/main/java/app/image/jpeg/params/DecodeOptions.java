/*
 * copy() builds a new DecodeOptions from the source through ScanSpec's copy constructor.
 */
package app.image.jpeg.params;

public class DecodeOptions extends ScanSpec {

    public DecodeOptions() {
    }

    private DecodeOptions(DecodeOptions other) {
        super(other);
    }

    @Override
    protected final Object createInstance() {
        return new DecodeOptions(this);
    }

}
