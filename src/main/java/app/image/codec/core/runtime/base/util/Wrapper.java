/*
 * Wraps a value to compare its runtime type with another's.
 */
package app.image.codec.core.runtime.base.util;

public final class Wrapper {
    private final Class<?> type;

    private Wrapper(Class<?> type) {
        this.type = type;
    }

    public static Wrapper of(Object value) {
        return new Wrapper(value == null ? null : value.getClass());
    }

    /** True when both values are of exactly the same class. */
    public boolean isSameAs(Wrapper other) {
        return type == other.type;
    }
}
