/*
 * Message holder that adds two points, first and second, to the inherited canvas. Each point
 * passes through copy() when set and again when read.
 */
package app.graph.records;

import app.graph.model.Point;

public class DualLink extends LinkHolder {
    private Point firstTicket;
    private Point secondTicket;

    public final void setSecond(Point param1) {
        this.secondTicket = param1.copy();
    }

    public final Point getFirst() {
        Point point1 = this.firstTicket;
        return point1.copy();
    }

    public final void setFirst(Point param1) {
        this.firstTicket = param1.copy();
    }

    public final Point getSecond() {
        Point point1 = this.secondTicket;
        return point1.copy();
    }

    /**
     * Both points start as new Point objects, so either getter can call copy() before any setter
     * runs.
     */
    public DualLink() {
        this.firstTicket = new Point();
        this.secondTicket = new Point();
    }
}
