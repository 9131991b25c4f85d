/*
 * Whether evaluation writes are stored (with their mark) rather than dropped; they are.
 */
package app.image.engine.core.internal.common.raster;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
