/*
 * Wraps an array of any element type. A new array of a class with a no-argument constructor
 * starts with an instance in every slot, so its elements can be filled in place.
 */
package pdf.attachments.core.internal.lib.common.system;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

import app.imaging.engine.core.internal.common.system.TypeInfo;

public class PathSource {
    private final Object array;

    public PathSource(Object array) {
        this.array = array;
    }

    public static PathSource newArray(TypeInfo type, int length) {
        Object array = Array.newInstance(type.getType(), length);
        try {
            Constructor<?> c = type.getType().getConstructor();
            for (int i = 0; i < length; i++) {
                Array.set(array, i, c.newInstance());
            }
        } catch (NoSuchMethodException e) {
            // no default instance: the slots stay empty
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new PathSource(array);
    }

    /** The array's elements as a list backed by it. */
    public static <T> java.util.List<T> fromArray(T[] array) {
        return java.util.Arrays.asList(array);
    }

    public static Object unwrap(PathSource source) {
        return source.array;
    }

    public Object get(int index) {
        return Array.get(array, index);
    }

    public int size() {
        return Array.getLength(array);
    }

    /** Combines the hashes of the elements, so arrays with equal elements hash alike. */
    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + java.util.Objects.hashCode(Array.get(array, i));
        }
        return hash;
    }
}
