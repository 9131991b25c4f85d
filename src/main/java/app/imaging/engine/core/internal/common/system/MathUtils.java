/*
 * Rounding used when converting between relative units and pixels: to the nearest whole number,
 * halves to the even neighbour.
 */
package app.imaging.engine.core.internal.common.system;

public final class MathUtils {
    private MathUtils() {
    }

    public static double roundValue(double value) {
        return Math.rint(value);
    }

    public static double roundDimension(double value) {
        return Math.rint(value);
    }

    public static double ceil(double value) {
        return Math.ceil(value);
    }
}
