/*
 * An iterator that can be rewound to its first item.
 */
package pdf.core.attachments.internal.common.base.collections;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public interface ValueIterator extends Iterator {
    void reset();
}
