/*
 * Describes a Java type; two TypeInfo of the same class are equal, so it can key a table.
 */
package app.imaging.engine.core.internal.common.system;

public final class TypeInfo {
    private final Class<?> type;

    public TypeInfo(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }

    public String getName() {
        return type.getName();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeInfo && ((TypeInfo) obj).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
