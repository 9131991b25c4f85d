/*
 * Message record holding one point, passed through copy() when set and when read. It starts as a
 * new Point.
 */
package app.graph.records;

import app.graph.model.Point;

public class Anchor extends BaseMessage {
    private Point point;

    public final Point getPoint() {
        Point point1 = this.point;
        return point1.copy();
    }

    public final void setPoint(Point param1) {
        this.point = param1.copy();
    }

    public Anchor() {
        this.point = new Point();
    }
}
