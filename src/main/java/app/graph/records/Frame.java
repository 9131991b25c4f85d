/*
 * Message record for a rectangle given by left, top, right and bottom, plus an index and two
 * points, origin and cursor. The ints are stored as given, with no check that left ≤ right or top
 * ≤ bottom, and all of them start at 0. The points pass through copy() on every set and every get.
 */
package app.graph.records;

import app.graph.model.Point;

public class Frame extends BaseMessage {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int index;
    private Point origin;
    private Point cursor;

    public final int getLeft() {
        return this.left;
    }

    public final void setTop(int param1) {
        this.top = param1;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final void setCursor(Point param1) {
        this.cursor = param1.copy();
    }

    public final void setRight(int param1) {
        this.right = param1;
    }

    public final void setLeft(int param1) {
        this.left = param1;
    }

    public final Point getOrigin() {
        Point point1 = this.origin;
        return point1.copy();
    }

    public final int getTop() {
        return this.top;
    }

    public final Point getCursor() {
        Point point1 = this.cursor;
        return point1.copy();
    }

    public final void setIndex(int param1) {
        this.index = param1;
    }

    public final void setBottom(int param1) {
        this.bottom = param1;
    }

    public final void setOrigin(Point param1) {
        this.origin = param1.copy();
    }

    public final int getRight() {
        return this.right;
    }

    /**
     * Both points start as new Point objects, so getOrigin and getCursor can call copy() before
     * either setter runs.
     */
    public Frame() {
        this.origin = new Point();
        this.cursor = new Point();
    }
}
