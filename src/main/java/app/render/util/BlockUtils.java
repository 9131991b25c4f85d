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

    /** The key a registry files the class under: its type descriptor. */
    public static TypeInfo keyOf(Class<?> type) {
        return typeOf(type);
    }

    /** The part of a message of the given type: the message itself when it is one, else null. */
    public static <T> T findComponent(Object message, Class<T> type) {
        return cast(message, type);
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
        return new ValueSet(CodecBase.load(type));
    }

    /** The value as an unsigned 32-bit number, its fraction dropped. */
    public static long toUnsignedLong(double value) {
        return (long) value & 0xFFFFFFFFL;
    }

    /**
     * Narrows the value to the integral type with the given type code: 5 signed byte, 6 byte,
     * 7 short, 8 unsigned short, 9 int.
     */
    public static int fitBits(int value, int typeCode) {
        switch (typeCode) {
            case 5:
                return (byte) value;
            case 6:
                return value & 0xff;
            case 7:
                return (short) value;
            case 8:
                return value & 0xffff;
            case 9:
                return value;
            default:
                throw new IllegalArgumentException("Not an integral type code: " + typeCode);
        }
    }
}
