/*
 * Receives ARGB pixels of a rectangle, one int per pixel, row by row.
 */
package app.image.model;

import app.graph.model.Point;

public interface PixelBuffer {
    void writeInts(Canvas rect, int[] pixels, Point topLeft, RegionBounds bounds);
}
