/*
 * The library's growable list, with an enumerator that is also disposable.
 */
package pdf.library.core.base.runtime.system.collections;

import java.util.ArrayList;
import java.util.Iterator;

import app.imaging.engine.core.internal.common.system.Disposable;

/**
 * An ArrayList with addItem and addRange as other names for add and addAll, and an enumerator that
 * walks the list through a plain iterator. The walk follows ArrayList's own iterator, so it sees
 * items in index order.
 */
public class ObjectList<T> extends ArrayList<T> {

    public void addItem(T item) {
        add(item);
    }

    public void addRange(java.util.Collection<? extends T> items) {
        addAll(items);
    }

    public Enumerator<T> enumerator() {
        final Iterator<T> it = iterator();
        return new Enumerator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return it.next();
            }

            // Nothing is held to release, so callers may call dispose or skip it.
            @Override
            public void dispose() {
            }
        };
    }

    public interface Enumerator<T> extends Iterator<T>, Disposable {
    }
}
