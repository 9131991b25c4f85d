/*
 * A collection whose elements are reached by index.
 */
package app.list;

public interface IIndexedList extends ObjectCollection {
    Object itemAt(int index);

    int appendItem(Object item);

    void removeAt(int index);

    IEnumerator getEnumerator();
}
