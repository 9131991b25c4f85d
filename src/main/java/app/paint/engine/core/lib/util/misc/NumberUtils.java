/*
 * Reads numbers from arguments given as numbers or text.
 */
package app.paint.engine.core.lib.util.misc;

/**
 * Converts an argument to int: a Number goes through intValue, so 3.9 gives 3; text is trimmed and
 * parsed; anything else, null included, throws IllegalArgumentException.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            return Integer.parseInt(((String) value).trim());
        }
        throw new IllegalArgumentException("Not a number: " + value);
    }
}
