/*
 * A Java array of any element type seen as one object, copied with System.arraycopy (overlapping
 * ranges are safe).
 */
package app.system;

import java.lang.reflect.Array;

import app.imaging.engine.core.internal.common.system.TypeInfo;

public final class NativeArray {
    private final Object array;

    private NativeArray(Object array) {
        this.array = array;
    }

    public static NativeArray wrap(Object[] array) {
        return new NativeArray(array);
    }

    /** A new one-dimensional array of the given element type and length. */
    public static NativeArray createInstance(TypeInfo elementType, int length) {
        return new NativeArray(Array.newInstance(elementType.getType(), length));
    }

    public static void copy(NativeArray src, int srcIndex, NativeArray dst, int dstIndex, int length) {
        System.arraycopy(src.array, srcIndex, dst.array, dstIndex, length);
    }

    /** The number of dimensions. */
    public int rank() {
        int rank = 0;
        for (Class<?> c = array.getClass(); c.isArray(); c = c.getComponentType()) {
            rank++;
        }
        return rank;
    }
}
