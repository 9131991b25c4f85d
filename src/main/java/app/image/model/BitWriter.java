/*
 * Receives the raw bytes of a rectangle in some pixel layout, row by row.
 */
package app.image.model;

import app.graph.model.Point;

public interface BitWriter {
    void writeBytes(Canvas rect, byte[] data, Point topLeft, RegionBounds bounds);
}
