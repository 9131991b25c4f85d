/*
 * Holds a short count and an array of Points under BaseMessage.
 */
package app.graph.records;

import app.graph.model.Point;

public class Batch
extends BaseMessage {
    private short count;
    /**
     * Kept and returned by reference; count is set separately, so nothing makes it equal
     * points.length.
     */
    private Point[] points;

    public final short getCount() {
        return this.count;
    }

    public final Point[] getPoints() {
        return this.points;
    }

    public final void setCount(short count) {
        this.count = count;
    }

    public final void setPoints(Point[] points) {
        this.points = points;
    }
}
