/*
 * What the render handlers draw with: the output device, and the bounds of what simple mode
 * measured so far (the smallest rectangle holding every included rectangle and point).
 */
package app.render.context;

import app.graph.model.Point;
import app.image.model.Canvas;
import app.render.device.RenderDevice;

public class RenderContext {
    private final RenderDevice device;
    private Canvas bounds;

    public RenderContext(RenderDevice device) {
        this.device = device;
    }

    public RenderDevice getDevice() {
        return device;
    }

    /** The bounds included so far, or null before anything was. */
    public Canvas getBounds() {
        return bounds;
    }

    public void include(Canvas rect) {
        if (bounds == null) {
            bounds = rect.copy();
            return;
        }
        int left = Math.min(bounds.getX(), rect.getX());
        int top = Math.min(bounds.getY(), rect.getY());
        int right = Math.max(bounds.getEndX(), rect.getEndX());
        int bottom = Math.max(bounds.getEndY(), rect.getEndY());
        bounds = new Canvas(left, top, right - left, bottom - top);
    }

    public void include(Point point) {
        include(new Canvas(point.getX(), point.getY(), 0, 0));
    }
}
