/*
 * Message record holding one point, passed through copy() when set and when read. It starts as a
 * new Point.
 */
package app.graph.records;

import app.graph.model.Point;

public class Anchor extends BaseMessage {
    private Point point;

    public final Point getPoint() {
        return this.point.copy();
    }

    public final void setPoint(Point point) {
        this.point = point.copy();
    }

    public Anchor() {
        this.point = new Point();
    }
}
