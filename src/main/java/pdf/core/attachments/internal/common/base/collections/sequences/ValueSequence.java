/*
 * A list of values read in order through a rewindable iterator.
 */
package pdf.core.attachments.internal.common.base.collections.sequences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import pdf.core.attachments.internal.common.base.collections.ValueIterator;

public class ValueSequence<T> {
    private final List<T> items = new ArrayList<T>();

    public void add(T item) {
        items.add(item);
    }

    /**
     * The iterator reads the live list, not a copy. Items added later are still seen, because
     * hasNext checks the current size.
     */
    public ValueSequenceIterator<T> sequenceIterator() {
        return new ValueSequenceIterator<T>(items);
    }

    public static class ValueSequenceIterator<T> implements ValueIterator {
        private final List<T> items;
        private int index;

        /**
         * Uses an empty list, so hasNext is false from the start.
         */
        public ValueSequenceIterator() {
            this(Collections.<T>emptyList());
        }

        ValueSequenceIterator(List<T> items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return index < items.size();
        }

        @Override
        public T next() {
            // Past the last item this throws instead of reading outside the list.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Gives the item at index and then moves on, so one pass yields the items in the order
            // they were added.
            return items.get(index++);
        }

        @Override
        public void reset() {
            // Only rewinds the position. The items are untouched, so a second pass gives the same
            // sequence.
            index = 0;
        }
    }
}
