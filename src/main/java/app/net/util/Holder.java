/*
 * Holds one value, so a handler can fill in a value that isn't an object of its own.
 */
package app.net.util;

public class Holder<T> {
    private T value;

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public static <T> T unwrap(Holder<T> holder) {
        return holder.get();
    }
}
