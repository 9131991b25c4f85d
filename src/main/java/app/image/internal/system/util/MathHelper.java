/*
 * Arithmetic helpers.
 */
package app.image.internal.system.util;

public final class MathHelper {
    private MathHelper() {
    }

    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
