/*
 * Equality that treats two nulls as equal.
 */
package app.image.internal.core.common;

public final class Equality {
    private Equality() {
    }

    public static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
