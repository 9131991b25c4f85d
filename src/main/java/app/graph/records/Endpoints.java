/*
 * Stores a start and an end Point under LinkHolder, passing each through Point.copy() on the way
 * in and on the way out.
 */
package app.graph.records;

import app.graph.model.Point;

public class Endpoints
extends LinkHolder {
    /**
     * Both ends begin as new Point objects, so the getters work before any setter.
     */
    private Point start = new Point();
    private Point end = new Point();

    public final void setEnd(Point end) {
        this.end = end.copy();
    }

    public final Point getStart() {
        return this.start.copy();
    }

    public final void setStart(Point start) {
        this.start = start.copy();
    }

    public final Point getEnd() {
        return this.end.copy();
    }

    private short mode;
    public final short getMode() {
        return this.mode;
    }

    public final void setMode(short mode) {
        this.mode = mode;
    }
}
