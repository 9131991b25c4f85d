/*
 * A rectangle in whole pixels: its top-left corner and its size.
 */
package app.image.model;

import app.graph.model.Point;

public class Canvas {
    private int x;
    private int y;
    private int width;
    private int height;

    public Canvas() {
    }

    public Canvas(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Canvas(Origin origin, Size size) {
        // The size is cast to int, which drops any fraction: a width of 10.7 becomes 10.
        this(origin.getX(), origin.getY(), (int) size.getWidth(), (int) size.getHeight());
    }

    public Canvas(Point location, Size size) {
        this(location.getX(), location.getY(), (int) size.getWidth(), (int) size.getHeight());
    }

    /** The empty rectangle, which saving reads as the whole image. */
    public static Canvas full() {
        return new Canvas();
    }

    public boolean isEmpty() {
        // Only the all-zero rectangle counts as empty; Canvas(5, 5, 0, 0) has no area yet is not
        // empty.
        return x == 0 && y == 0 && width == 0 && height == 0;
    }

    public Canvas toRect() {
        return copy();
    }

    public int getEndX() {
        // The end is exclusive: x 2 and width 3 give 5, the first column past the rectangle.
        return x + width;
    }

    public int getEndY() {
        return y + height;
    }

    public Point getTopLeft() {
        return new Point(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return x;
    }

    public int getTop() {
        return y;
    }

    public Canvas copy() {
        return new Canvas(x, y, width, height);
    }

    /** The area both rectangles cover, or an empty rectangle when they don't overlap. */
    public static Canvas intersect(Canvas a, Canvas b) {
        // With a = (0, 0, 10, 10) and b = (5, 5, 10, 10): left 5, top 5, right 10, bottom 10,
        // giving (5, 5, 5, 5).
        int left = Math.max(a.x, b.x);
        int top = Math.max(a.y, b.y);
        int right = Math.min(a.x + a.width, b.x + b.width);
        int bottom = Math.min(a.y + a.height, b.y + b.height);
        // Only a real gap gives the empty rectangle; rectangles that merely touch give a
        // zero-width or zero-height rectangle at the shared edge.
        if (right < left || bottom < top) {
            return new Canvas();
        }
        return new Canvas(left, top, right - left, bottom - top);
    }
}
