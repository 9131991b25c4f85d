/*
 * copy() passes the instance to a private constructor that takes any DocumentBase and forwards it
 * to LayerBase's copy constructor.
 */
package app.image.jpeg.params;

public class LayerOptions extends LayerBase {

    public LayerOptions() {
    }

    private LayerOptions(DocumentBase other) {
        super(other);
    }

    @Override
    protected final Object createInstance() {
        return new LayerOptions(this);
    }
}
