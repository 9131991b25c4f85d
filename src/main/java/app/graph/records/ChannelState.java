/*
 * Holds a channel's settings as plain fields: short mode, limit, priority, width and height, an
 * int count, an owning Buffer, and origin and target points. Every accessor reads or writes
 * exactly one field. Both Point fields pass through Point.copy() when stored and when returned,
 * while the Buffer owner is kept and handed out as the same reference.
 */
package app.graph.records;

import app.graph.model.Point;

public class ChannelState
extends BaseMessage {
    private short mode;
    private int count;
    private short limit;
    private short priority;
    private short height;
    private Buffer owner;
    private short width;
    /**
     * Both points start as new Point objects, so getOrigin and getTarget work before any setter
     * runs.
     */
    private Point origin = new Point();
    private Point target = new Point();

    public final void setPriority(short priority) {
        this.priority = priority;
    }

    public final short getLimit() {
        return this.limit;
    }

    public final short getWidth() {
        return this.width;
    }

    public final short getHeight() {
        return this.height;
    }

    public final void setOwner(Buffer owner) {
        this.owner = owner;
    }

    public final Point getOrigin() {
        return this.origin.copy();
    }

    public final void setTarget(Point target) {
        // A null target throws NullPointerException here, before the field changes; setOrigin
        // behaves the same way.
        this.target = target.copy();
    }

    public final Point getTarget() {
        return this.target.copy();
    }

    public final short getMode() {
        return this.mode;
    }

    public final Buffer getOwner() {
        return this.owner;
    }

    public final void setLimit(short limit) {
        this.limit = limit;
    }

    public final void setMode(short mode) {
        this.mode = mode;
    }

    public final short getPriority() {
        return this.priority;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setHeight(short height) {
        this.height = height;
    }

    public final void setOrigin(Point origin) {
        this.origin = origin.copy();
    }

    public final int getCount() {
        return this.count;
    }

    public final void setWidth(short width) {
        this.width = width;
    }

    /**
     * The image drawn at the origin, as its raw bytes.
     */
    private byte[] image;
    public final byte[] getImage() {
        return this.image;
    }

    public final void setImage(byte[] image) {
        this.image = image;
    }
}
