/*
 * Message record with a short code and flags, an int length and count, and two points, origin and
 * target. The numbers are stored as given, without any check against each other. The points pass
 * through copy() when set and when read.
 */
package app.graph.records;

import app.graph.model.Point;

public class Sample extends BaseMessage {
    private short code;
    private int length;
    private short flags;
    private int count;
    private Point origin;
    private Point target;

    public final Point getTarget() {
        Point point1 = this.target;
        return point1.copy();
    }

    public final void setCount(int param1) {
        this.count = param1;
    }

    public final short getFlags() {
        return this.flags;
    }

    public final short getCode() {
        return this.code;
    }

    public final void setCode(short param1) {
        this.code = param1;
    }

    public final void setFlags(short param1) {
        this.flags = param1;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLength() {
        return this.length;
    }

    public final void setLength(int param1) {
        this.length = param1;
    }

    public final void setOrigin(Point param1) {
        this.origin = param1.copy();
    }

    public final void setTarget(Point param1) {
        this.target = param1.copy();
    }

    public final Point getOrigin() {
        Point point1 = this.origin;
        return point1.copy();
    }

    /**
     * Both points start as new Point objects, so getOrigin and getTarget can call copy() before
     * any setter runs.
     */
    public Sample() {
        this.origin = new Point();
        this.target = new Point();
    }
}
