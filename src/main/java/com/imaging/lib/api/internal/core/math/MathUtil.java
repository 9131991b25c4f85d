/*
 * Rounds a value up to a multiple of an alignment.
 */
package com.imaging.lib.api.internal.core.math;

public final class MathUtil {
    private MathUtil() {
    }

    public static int alignTo(int value, int alignment) {
        return (value + alignment - 1) / alignment * alignment;
    }
}
