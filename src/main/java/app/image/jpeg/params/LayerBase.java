/*
 * Options of a document layer.
 */
package app.image.jpeg.params;

public abstract class LayerBase extends DocumentBase {
    protected LayerBase() {
    }

    protected LayerBase(DocumentBase other) {
        super(other);
    }
}
