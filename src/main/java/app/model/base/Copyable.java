/*
 * A value that makes copies of itself and copies its fields into another of its kind.
 */
package app.model.base;

public abstract class Copyable<T> {
    public abstract void copyInto(Object target);

    public abstract Object copyObject();

    public abstract T copy();
}
