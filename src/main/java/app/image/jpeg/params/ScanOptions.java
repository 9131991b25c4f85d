/*
 * copy() hands the instance to a private constructor that forwards it to ScanSpec's copy
 * constructor.
 */
package app.image.jpeg.params;

public class ScanOptions extends ScanSpec {

    public ScanOptions() {
    }

    private ScanOptions(ScanOptions other) {
        super(other);
    }

    @Override
    protected final Object createInstance() {
        return new ScanOptions(this);
    }
}
