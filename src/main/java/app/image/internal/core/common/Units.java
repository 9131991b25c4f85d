/*
 * Converts whole pixel counts to the float sizes Size holds.
 */
package app.image.internal.core.common;

public final class Units {
    private Units() {
    }

    public static float toFixed(int value) {
        return value;
    }
}
