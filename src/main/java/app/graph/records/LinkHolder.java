/*
 * Message type holding one canvas, passed through copy() on every set and get. The constructor
 * starts it as a new Canvas, so getCanvas works before any set.
 */
package app.graph.records;

import app.image.model.Canvas;

public class LinkHolder extends BaseMessage {
    private Canvas canvas;

    public final Canvas getCanvas() {
        return this.canvas.copy();
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas.copy();
    }

    public LinkHolder() {
        this.canvas = new Canvas();
    }
}
