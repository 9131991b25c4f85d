/*
 * The top-left corner of a rectangle in whole pixels.
 */
package app.image.model;

public class Origin {
    private int x;
    private int y;

    public Origin() {
    }

    public static Origin zero() {
        return new Origin();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
