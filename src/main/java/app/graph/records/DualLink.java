/*
 * Message holder that adds two points, first and second, to the inherited canvas. Each point
 * passes through copy() when set and again when read.
 */
package app.graph.records;

import app.graph.model.Point;

public class DualLink extends LinkHolder {
    private Point first;
    private Point second;

    public final void setSecond(Point second) {
        this.second = second.copy();
    }

    public final Point getFirst() {
        return this.first.copy();
    }

    public final void setFirst(Point first) {
        this.first = first.copy();
    }

    public final Point getSecond() {
        return this.second.copy();
    }

    /**
     * Both points start as new Point objects, so either getter can call copy() before any setter
     * runs.
     */
    public DualLink() {
        this.first = new Point();
        this.second = new Point();
    }
}
