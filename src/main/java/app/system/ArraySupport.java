/*
 * Search and clear over a window of an object array; elements are compared with equals, and null
 * matches null.
 */
package app.system;

import java.util.Arrays;
import java.util.Objects;

public final class ArraySupport {
    private ArraySupport() {
    }

    public static void clear(Object[] a, int index, int length) {
        Arrays.fill(a, index, index + length, null);
    }

    /** The first index in [start, start + count) holding item, or -1. */
    public static int indexOf(Object[] a, Object item, int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (Objects.equals(a[i], item)) {
                return i;
            }
        }
        return -1;
    }

    /** Searches backward from start over count slots; the last index holding item, or -1. */
    public static int lastIndexOf(Object[] a, Object item, int start, int count) {
        for (int i = start; i > start - count; i--) {
            if (Objects.equals(a[i], item)) {
                return i;
            }
        }
        return -1;
    }
}
