/*
 * Type helpers: casts that give null for an object of another type, and the state key of a handler
 * class.
 */
package pdf.core.attachments.internal.common.util;

import app.lib.core.common.lang.types.MatcherState;

public final class PdfObjectAccessor {
    private PdfObjectAccessor() {
    }

    public static <T> T castTo(Object o, Class<T> type) {
        return type.isInstance(o) ? type.cast(o) : null;
    }

    /**
     * A cast that throws ClassCastException for an object of another type.
     */
    public static <T> T cast(Object o, Class<T> type) {
        return type.cast(o);
    }

    /**
     * An empty array of the (boxed) type, to give toArray its element type.
     */
    public static Object[] typeOf(Class<?> type) {
        Class<?> boxed = type == byte.class ? Byte.class : type;
        return (Object[]) java.lang.reflect.Array.newInstance(boxed, 0);
    }

    public static boolean isInstance(Object o, Class<?> type) {
        return type.isInstance(o);
    }

    public static <T> T tryCast(Object o, Class<T> type) {
        return castTo(o, type);
    }

    public static <T> T of(Object o, Class<T> type) {
        return castTo(o, type);
    }

    public static MatcherState stateOf(Class<?> handlerType) {
        return new MatcherState(handlerType);
    }
}
