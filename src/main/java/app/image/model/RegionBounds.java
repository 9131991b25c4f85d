/*
 * The right and bottom edges (exclusive) of a region handed to a pixel or byte writer.
 */
package app.image.model;

public class RegionBounds {
    private final int endX;
    private final int endY;

    public RegionBounds(int endX, int endY) {
        this.endX = endX;
        this.endY = endY;
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }
}
