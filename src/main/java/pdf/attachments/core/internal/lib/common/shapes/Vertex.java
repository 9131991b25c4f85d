/*
 * A path vertex with fractional coordinates.
 */
package pdf.attachments.core.internal.lib.common.shapes;

/**
 * Immutable: both coordinates are fixed at construction, so moving a vertex means creating a new
 * one.
 */
public class Vertex {
    private final float x;
    private final float y;

    public Vertex(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
