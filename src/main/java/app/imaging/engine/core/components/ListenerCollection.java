/*
 * The listeners registered with an observable object.
 */
package app.imaging.engine.core.components;

import java.util.ArrayList;
import java.util.List;

public class ListenerCollection<T> {
    public final List<T> items = new ArrayList<T>();

    public void add(T listener) {
        items.add(listener);
    }
}
