/*
 * A growable list of one item type.
 */
package app.pdf.core.common.system.lang.collections.generic;

import java.util.ArrayList;

public class TypedList<T> extends ArrayList<T> {
    public T elementAt(int index) {
        return get(index);
    }
}
