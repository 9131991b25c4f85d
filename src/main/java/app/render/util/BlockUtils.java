/*
 * Type helpers: type descriptors, checked casts that give null, default values and number
 * conversion.
 */
package app.render.util;

import app.image.internal.system.util.ValueSet;
import imaging.core.internal.graphics.codec.CodecBase;

import app.imaging.engine.core.internal.common.system.TypeInfo;

public final class BlockUtils {
    private BlockUtils() {
    }

    public static TypeInfo typeOf(Class<?> type) {
        return new TypeInfo(type);
    }

    public static boolean isInstance(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    public static <T> T cast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** Drops the fraction, as a cast does. */
    public static int toInt(double value) {
        return (int) value;
    }

    /** The value a field of this type holds before it is set: zero, false, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T defaultValue(Class<T> type) {
        if (type.isPrimitive() && type != void.class) {
            return (T) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0);
        }
        return null;
    }

    /** The codes an enumeration class registers with CodecBase. */
    public static ValueSet valuesOf(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return new ValueSet(CodecBase.load(type));
    }

    /** The value as an unsigned 32-bit number, its fraction dropped. */
    public static long toUnsignedLong(double value) {
        return (long) value & 0xFFFFFFFFL;
    }
}
