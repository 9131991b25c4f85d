/*
 * A pdf array: an ordered list of pdf objects.
 */
package tree.element;

/**
 * An ordered list of pdf objects with indexed access and iteration. getItem, set and toList are
 * built only from get, remove, insert and iteration, so an implementation supplies just those.
 */
public interface PdfArray extends PdfObject, Iterable<PdfObject> {
    int getCount();

    PdfObject get(int index);

    void add(PdfObject value);

    default PdfObject getItem(int index) {
        return get(index);
    }

    void addValues(PdfObject... values);

    void insert(PdfObject value, int index);

    void remove(int index);

    default void set(int index, PdfObject value) {
        // set is a remove followed by an insert, so in ArrayNode it calls propagateChange twice,
        // and an index equal to the count fails in remove.
        remove(index);
        insert(value, index);
    }

    /**
     * The items in a new list.
     */
    default pdf.library.core.base.runtime.system.collections.ObjectList<PdfObject> toList() {
        pdf.library.core.base.runtime.system.collections.ObjectList<PdfObject> list = new pdf.library.core.base.runtime.system.collections.ObjectList<PdfObject>();
        for (PdfObject item : this) {
            list.add(item);
        }
        return list;
    }
}
