/*
 * A decoded layer: how much it is scaled horizontally and vertically.
 */
package app.paint.engine.core.model;

public class Layer {
    private final float scaleX;
    private final float scaleY;

    public Layer(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
