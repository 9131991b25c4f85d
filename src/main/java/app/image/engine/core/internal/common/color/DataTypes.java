/*
 * The size in bytes of a number of values of a boxed primitive type.
 */
package app.image.engine.core.internal.common.color;

public final class DataTypes {
    private DataTypes() {
    }

    public static long of(Class<?> type, int count) {
        long size;
        if (type == Byte.class) {
            size = Byte.BYTES;
        } else if (type == Short.class) {
            size = Short.BYTES;
        } else if (type == Integer.class) {
            size = Integer.BYTES;
        } else if (type == Long.class) {
            size = Long.BYTES;
        } else {
            throw new IllegalArgumentException("Not a primitive value type: " + type);
        }
        return size * count;
    }
}
