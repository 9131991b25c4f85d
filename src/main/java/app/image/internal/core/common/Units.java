/*
 * Converts whole pixel counts to the float sizes Size holds, and pixel sizes to points.
 */
package app.image.internal.core.common;

public final class Units {
    private Units() {
    }

    public static float toFixed(int value) {
        return value;
    }

    /** A size in pixels (96 per inch) as points (72 per inch). */
    public static app.image.model.Size toPoints(app.image.model.Size pixels) {
        return new app.image.model.Size(pixels.getWidth() * 72f / 96f, pixels.getHeight() * 72f / 96f);
    }
}
