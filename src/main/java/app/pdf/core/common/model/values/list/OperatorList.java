/*
 * The queued operators of a content builder, in output order.
 */
package app.pdf.core.common.model.values.list;

import java.util.ArrayList;

public class OperatorList extends ArrayList<Object> {
    public void insert(int index, Object operator) {
        add(index, operator);
    }

    public void append(Object operator) {
        add(operator);
    }
}
