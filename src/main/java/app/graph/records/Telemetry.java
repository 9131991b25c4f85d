/*
 * Gathers one reading with its scaling terms under RootNode: an int reading, short scale, offset,
 * bias, minimum and maximum, an Item array and a Canvas. Every accessor reads or writes one field
 * without computing anything, so any relation among reading, scale, offset and the bounds is left
 * to callers.
 */
package app.graph.records;

import app.image.model.Canvas;
import app.core.RootNode;

public class Telemetry
extends RootNode {
    private int reading;
    private short scale;
    private short offset;
    private short minimum;
    private short maximum;
    /**
     * Stored and returned as the same array reference, with no copy.
     */
    private Item[] items;
    private short bias;
    /**
     * Starts as a new Canvas and passes through Canvas.copy() on every get and set, unlike items.
     */
    private Canvas canvas = new Canvas();

    public final short getMinimum() {
        return this.minimum;
    }

    public final void setReading(int reading) {
        this.reading = reading;
    }

    public final int getReading() {
        return this.reading;
    }

    public final void setItems(Item[] items) {
        this.items = items;
    }

    public final short getScale() {
        return this.scale;
    }

    public final void setScale(short scale) {
        this.scale = scale;
    }

    public final void setOffset(short offset) {
        this.offset = offset;
    }

    public final Canvas getCanvas() {
        return this.canvas.copy();
    }

    public final short getOffset() {
        return this.offset;
    }

    public final void setBias(short bias) {
        this.bias = bias;
    }

    public final Item[] getItems() {
        return this.items;
    }

    public final void setMinimum(short minimum) {
        this.minimum = minimum;
    }

    public final void setMaximum(short maximum) {
        this.maximum = maximum;
    }

    public final void setCanvas(Canvas canvas) {
        // A null canvas throws NullPointerException before the field is replaced.
        this.canvas = canvas.copy();
    }

    public final short getMaximum() {
        return this.maximum;
    }
}
