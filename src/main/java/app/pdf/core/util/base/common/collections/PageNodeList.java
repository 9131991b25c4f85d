/*
 * The kid nodes of a page-tree node, in Kids order.
 */
package app.pdf.core.util.base.common.collections;

import app.pdf.engine.common.system.lang.references.IndirectObjectList;

public interface PageNodeList extends IndirectObjectList {
    boolean add(Object node);

    void insert(int index, Object node);

    Object remove(int index);
}
