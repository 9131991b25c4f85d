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
        return this.target.copy();
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final short getFlags() {
        return this.flags;
    }

    public final short getCode() {
        return this.code;
    }

    public final void setCode(short code) {
        this.code = code;
    }

    public final void setFlags(short flags) {
        this.flags = flags;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLength() {
        return this.length;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setOrigin(Point origin) {
        this.origin = origin.copy();
    }

    public final void setTarget(Point target) {
        this.target = target.copy();
    }

    public final Point getOrigin() {
        return this.origin.copy();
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
