/*
 * Keeps one Canvas, created with the object and passed through Canvas.copy() on every get and set.
 */
package app.graph.records;

import app.image.model.Canvas;

public class Holder
extends BaseMessage {
    private Canvas canvas = new Canvas();

    public final Canvas getCanvas() {
        return this.canvas.copy();
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas.copy();
    }
}
