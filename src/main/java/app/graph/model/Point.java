/*
 * A point with whole-number coordinates.
 */
package app.graph.model;

public class Point {
    private int x;
    private int y;

    /**
     * Leaves both coordinates at 0.
     */
    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Returns a separate instance with equal x and y, not this same reference.
     */
    public Point copy() {
        return new Point(x, y);
    }
}
