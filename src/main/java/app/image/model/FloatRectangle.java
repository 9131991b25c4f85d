/*
 * A rectangle in fractional units: its top-left corner and its size.
 */
package app.image.model;

public class FloatRectangle {
    private float x;
    private float y;
    private float width;
    private float height;

    public FloatRectangle() {
    }

    public FloatRectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static FloatRectangle fromRectangle(Canvas rect) {
        return new FloatRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** True when the other rectangle lies wholly inside this one. */
    public boolean contains(FloatRectangle other) {
        return x <= other.x && other.x + other.width <= x + width
                && y <= other.y && other.y + other.height <= y + height;
    }

    public FloatRectangle copy() {
        return new FloatRectangle(x, y, width, height);
    }

    /** Takes the other rectangle's position and size. */
    public void assign(FloatRectangle other) {
        x = other.x;
        y = other.y;
        width = other.width;
        height = other.height;
    }
}
