/*
 * Base of value types: they copy themselves into another instance and clone.
 */
package app.image.codec.core.runtime.base.lang;

public abstract class StructBase<T extends StructBase<T>> {
    public abstract void assignTo(Object target);

    public abstract Object cloneObject();
}
