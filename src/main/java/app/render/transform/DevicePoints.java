/*
 * Converts points to device units: whole pixels, rounded to the nearest.
 */
package app.render.transform;

import app.graph.model.Point;
import app.render.geometry.FloatPoint;

public final class DevicePoints {
    private DevicePoints() {
    }

    public static Point toDevice(FloatPoint point) {
        return new Point(Math.round(point.getX()), Math.round(point.getY()));
    }
}
