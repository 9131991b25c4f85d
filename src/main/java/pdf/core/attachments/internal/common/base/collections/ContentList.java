/*
 * A list of the objects a writer encodes, in encoding order.
 */
package pdf.core.attachments.internal.common.base.collections;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ContentList extends ArrayList {
    public void insert(int index, Object item) {
        add(index, item);
    }

    public void append(Object item) {
        add(item);
    }

    /**
     * Appends every item of the collection.
     */
    public void appendItems(ArrayItems items) {
        addAll(items);
    }
}
