/*
 * The kid nodes of a page-tree node, kept in a list.
 */
package app.pdf.core.util.base.common.collections;

import java.util.ArrayList;

public class PageNodeCollection extends ArrayList<Object> implements PageNodeList {
    @Override
    public void insert(int index, Object node) {
        add(index, node);
    }
}
