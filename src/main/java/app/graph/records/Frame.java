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

    public final void setTop(int top) {
        this.top = top;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final void setCursor(Point cursor) {
        this.cursor = cursor.copy();
    }

    public final void setRight(int right) {
        this.right = right;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final Point getOrigin() {
        return this.origin.copy();
    }

    public final int getTop() {
        return this.top;
    }

    public final Point getCursor() {
        return this.cursor.copy();
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public final void setOrigin(Point origin) {
        this.origin = origin.copy();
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
