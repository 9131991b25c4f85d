/*
 * Converts tag values (boxed integers or rationals) to numbers.
 */
package app.image.internal.system.util;

public final class RationalConverter {
    private RationalConverter() {
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    public static byte toByte(Object value) {
        return ((Number) value).byteValue();
    }
}
