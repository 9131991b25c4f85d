/*
 * Converts a value to a given type: a value already of that type is returned as it is, otherwise
 * the type's constructor that takes the value builds one.
 */
package app.imaging.engine.core.internal.common.system;

import java.lang.reflect.Constructor;

public final class TypeConverter {
    private TypeConverter() {
    }

    public static Object convert(TypeInfo type, Object value) {
        Class<?> target = type.getType();
        if (value == null || target.isInstance(value)) {
            return value;
        }
        for (Constructor<?> c : target.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(value)) {
                try {
                    c.setAccessible(true);
                    return c.newInstance(value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot convert to " + type.getName(), e);
                }
            }
        }
        return value;
    }
}
