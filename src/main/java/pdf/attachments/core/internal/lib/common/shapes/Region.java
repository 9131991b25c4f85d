/*
 * A rectangle with fractional position and size.
 */
package pdf.attachments.core.internal.lib.common.shapes;

/**
 * Immutable like Bounds but with float values; the constructor accepts any values, including
 * negative sizes or NaN, without checking them.
 */
public class Region {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Region(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
