/*
 * Horizontal and vertical resolution in dots per inch.
 */
package app.image.model;

public class Resolution {
    private final double x;
    private final double y;

    public Resolution(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
