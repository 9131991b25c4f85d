/*
 * Adds nothing to FlagBase's behaviour; copy() returns a new instance built by the private
 * constructor from FlagBase state.
 */
package app.image.jpeg.params;

public class FlagOptions extends FlagBase {
    private int flags = 0;

    public FlagOptions() {
    }

    private FlagOptions(FlagOptions other) {
        super(other);
    }

    @Override
    protected final Object createInstance() {
        return new FlagOptions(this);
    }
}
