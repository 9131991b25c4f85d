/*
 * A point with fractional coordinates.
 */
package app.render.geometry;

public class FloatPoint {
    private float x;
    private float y;

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Puts this point's coordinates into the other point, as the closing point of a path. */
    public void connectTo(FloatPoint other) {
        other.x = x;
        other.y = y;
    }
}
