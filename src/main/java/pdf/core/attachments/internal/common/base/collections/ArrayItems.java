/*
 * The items of an array, taken as a collection.
 */
package pdf.core.attachments.internal.common.base.collections;

import java.util.ArrayList;

public class ArrayItems extends ArrayList<Object> {
    public int length() {
        return size();
    }
}
