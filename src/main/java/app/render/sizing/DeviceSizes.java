/*
 * Converts sizes to device units: whole pixels, rounded to the nearest.
 */
package app.render.sizing;

import app.image.model.Size;

public final class DeviceSizes {
    private DeviceSizes() {
    }

    public static Size toDevice(Size size) {
        return new Size(Math.round(size.getWidth()), Math.round(size.getHeight()));
    }
}
