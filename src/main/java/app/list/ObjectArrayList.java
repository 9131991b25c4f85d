/*
 * Keeps an ordered, growable sequence of objects in an Object array plus a live count, and offers
 * two APIs over it: index-based methods (itemAt, insertAt, removeRange, indexOfRange and so on)
 * and java.util.List, whose methods forward to the index-based ones. Most mutations increment a
 * version counter, which ObjectEnumerator, RangeEnumerator and RangeView record when they are
 * created and compare on later use. The nested wrappers extend the list itself and forward calls
 * to an inner list: SynchronizedList takes a lock on each call, ReadOnlyList rejects changes, and
 * RangeView maps relative indexes onto a window of its parent. Growth always runs through
 * shiftElements or ensureCapacity and setCapacity, and each of these at least doubles the array.
 */
package app.list;

import app.annotations.ApiMarker;
import app.imaging.error.ArgumentException;
import app.errors.ArgumentNullException;
import app.errors.ArgumentOutOfRangeException;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.system.ArraySupport;
import app.system.ICloneable;
import app.system.NativeArray;
import app.imaging.engine.core.internal.common.system.TypeInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Resizable object list. Elements live in items[0..count-1], and the array may be longer than
 * count. Every public path that changes the size goes through shiftElements, ensureCapacity or
 * insertCollection, so that count never exceeds items.length.
 */
@ApiMarker
public class ObjectArrayList implements IIndexedList, List {
    /**
     * Incremented by appends, inserts, removals, clear and setAt (also through ListCursor.set).
     * The enumerators and RangeView compare their snapshot against it. Sorting does not change it.
     */
    private int version;
    /**
     * Backing store. Slots from count upward are cleared when elements are removed, so that the
     * array drops its references to them.
     */
    private Object[] items;
    /**
     * Number of live elements. It is also the insertion point for appends.
     */
    private int count;

    /**
     * Starts with room for four elements.
     */
    public ObjectArrayList() {
        items = new Object[4];
    }

    /**
     * A negative capacity throws. A request for 0 is turned into 4, so that the doubling growth in
     * shiftElements and ensureCapacity always starts from a non-empty array.
     */
    public ObjectArrayList(int capacity) {
        if (capacity < 0) {
            ObjectArrayList.throwArgumentOutOfRange("capacity", capacity, "The initial capacity can't be smaller than zero.");
        }

        this.items = new Object[capacity == 0 ? 4 : capacity];
    }

    /**
     * The array is sized exactly to c.size(), so the addRange that follows fills it without
     * growing. For an empty c the array has length 0, and ensureCapacity later maps that case to
     * 4.
     */
    public ObjectArrayList(ObjectCollection c) {
        if (c == null) {
            throw new ArgumentNullException("c", "collection is null");
        }

        items = new Object[c.size()];
        this.addRange(c);
    }

    /**
     * Used by cloneList. It copies the first count slots of the given array into a new array of
     * exactly count slots, or of 4 when count is 0, and sets count to match. The version starts at
     * 0.
     */
    private ObjectArrayList(NativeArray array, int index, int count) {
        if (count == 0) {
            this.items = new Object[4];
        } else {
            this.items = new Object[count];
        }

        NativeArray.copy(array, 0, NativeArray.wrap(this.items), 0, count);
        this.count = count;
    }

    // Opens (count > 0) or closes (count < 0) a gap of |count| slots at index.
    private void shiftElements(int index, int count) {
        // Opening a gap. If the array is too small, its length doubles (or goes from 0 to 1) until
        // it fits. For example, length 4 with count 4 and a gap of 3 gives 8, since 8 >= 7. The
        // head [0, index) stays in place and the tail moves to index + count. The gap is left for
        // the caller to fill, and this.count is not changed here.
        if (count > 0) {
            if (this.count + count > items.length) {
                int old_length = items.length;
                int new_length = old_length > 0 ? (old_length << 1) : 1;

                while (new_length < this.count + count) {
                    new_length = new_length << 1;
                }

                Object[] new_items = new Object[new_length];
                NativeArray.copy(NativeArray.wrap(this.items), 0, NativeArray.wrap(new_items), 0,
                        index);
                NativeArray.copy(NativeArray.wrap(this.items), index, NativeArray.wrap(new_items),
                        index + count, this.count - index);
                this.items = new_items;
                return;
            } else {
                // The array is big enough, so the tail moves right inside the same array. Source
                // and destination overlap.
                NativeArray.copy(NativeArray.wrap(this.items), index, NativeArray.wrap(this.items),
                        index + count, this.count - index);
                return;
            }
        }

        if (count < 0) {
            // Closing a gap of -count slots. _index is the first element after the removed run.
            // For example, with count 10, index 2 and a gap of -3: _index is 5, the five elements
            // from slot 5 move down to slot 2, and slots 7..9 are cleared. The caller must then
            // reduce this.count itself.
            int _index = index - count;
            NativeArray.copy(NativeArray.wrap(this.items), _index, NativeArray.wrap(this.items), index,
                    this.count - _index);
            ArraySupport.clear(this.items, this.count + count, (-count));
        }
    }

    /**
     * Returns at once when min already fits. Otherwise it grows to double the current length (4
     * when the length is 0), or to min if that is larger. For example, length 8 and min 20 give
     * 16, which is below 20, so the new capacity is 20.
     */
    private void ensureCapacity(int min) {
        if (min <= this.items.length) {
            return;
        }
        int new_capacity = this.items.length == 0 ? 4 : (this.items.length << 1);

        if (new_capacity < min) {
            new_capacity = min;
        }

        this.setCapacity(new_capacity);
    }

    /**
     * Always throws, so a call never returns normally. Because it is declared void, callers place
     * it inside an if statement instead of writing throw.
     */
    static void throwArgumentOutOfRange(String parameterName, Object actualValue, String message) {
        throw new ArgumentOutOfRangeException(parameterName, actualValue, message);
    }

    /**
     * Wraps the list only when it does not already report itself as synchronized. This prevents a
     * SynchronizedList from being wrapped a second time.
     */
    public static ObjectArrayList synchronizedList(ObjectArrayList list) {
        if (list == null) {
            throw new ArgumentNullException("list");
        }

        if (!list.isSynchronized()) {
            return new SynchronizedList(list);
        }
        return list;
    }

    /**
     * Checks that the half-open range [index, index + count) lies within [0, rangeCount). The test
     * is written as index > rangeCount - count so that index + count cannot overflow. For example,
     * with rangeCount 5, index 3 and count 3, the check is 3 > 2, so it throws. An empty range at
     * index == rangeCount passes.
     */
    static void checkRange(int index, int count, int rangeCount) {
        if (index < 0) {
            ObjectArrayList.throwArgumentOutOfRange("index", index, "Can't be less than 0.");
        }
        if (count < 0) {
            ObjectArrayList.throwArgumentOutOfRange("count", count, "Can't be less than 0.");
        }
        if (index > rangeCount - count) {
            throw new ArgumentException("Index and count do not denote a valid range of elements.",
                    "index");
        }
    }

    /**
     * A list whose isFixedSize() is already true is returned as it is. This covers a ReadOnlyList,
     * and also any DelegatingList that forwards to one, so such a list is never wrapped twice.
     */
    public static ObjectArrayList readOnlyList(ObjectArrayList list) {
        if (list == null) {
            throw new ArgumentNullException("list");
        }
        if (!list.isFixedSize()) {
            return new ReadOnlyList(list);
        }
        return list;
    }

    public void removeRange(int index, int count) {
        ObjectArrayList.checkRange(index, count, this.count);
        // The shift must run while count still holds the old size, because shiftElements uses it
        // to size the tail and to find the slots to clear.
        this.shiftElements(index, -count);
        this.count -= count;
        ++this.version;
    }

    /**
     * Bounds are checked against count, not against the array length, so spare capacity slots are
     * never exposed.
     */
    @Override
    public Object itemAt(int index) {
        if (index < 0 || index >= this.count) {
            ObjectArrayList.throwArgumentOutOfRange("index", index,
                    "Index is less than 0 or more than or equal to the list count.");
        }
        return this.items[index];
    }

    /**
     * Returns a live RangeView over this list's storage, not a copy. Changes made through the view
     * land in this list, and changes made to this list directly make the view throw.
     */
    public ObjectArrayList getRange(int index, int count) {
        ObjectArrayList.checkRange(index, count, this.count);

        ObjectArrayList list = new RangeView(this, index, count);

        // If this list reports itself as synchronized, the view gets its own SynchronizedList
        // wrapper, because RangeView itself always reports false.
        if (this.isSynchronized()) {
            list = ObjectArrayList.synchronizedList(list);
        }

        return list;
    }

    /**
     * The enumerator reads through itemAt, and it throws once the list's version differs from the
     * one it recorded.
     */
    public IEnumerator enumerateRange(int index, int count) {
        ObjectArrayList.checkRange(index, count, this.count);

        return new RangeEnumerator(this, index, count);
    }

    @Override
    public int appendItem(Object item) {
        // Grows only when the array is full. ensureCapacity then at least doubles the array, so a
        // series of appends copies the array only a logarithmic number of times.
        if (this.items.length <= this.count) {
            ensureCapacity(this.count + 1);
        }

        this.items[this.count] = item;
        ++this.version;
        // The post-increment returns the slot just filled. For example, with count 3 the item goes
        // into slot 3, the method returns 3, and count becomes 4.
        return this.count++;
    }

    /**
     * Lets wrappers and enumerators record the version and compare against it later.
     */
    protected int getVersion() {
        return this.version;
    }

    /**
     * index == count is allowed and means append. shiftElements opens one slot, reallocating if
     * needed, before the item is stored there.
     */
    public void insertAt(int index, Object item) {
        if (index < 0 || index > this.count) {
            ObjectArrayList.throwArgumentOutOfRange("index", index, "Index must be >= 0 and <= Count.");
        }

        this.shiftElements(index, 1);
        this.items[index] = item;
        ++this.count;
        ++this.version;
    }

    /**
     * Passes items, index and count to ArraySupport.lastIndexOf without any bounds checks of its
     * own. lastIndexOfFrom calls it with count = index + 1, so the window it searches ends at slot
     * index.
     */
    public int lastIndexOfRange(Object item, int index, int count) {
        return ArraySupport.lastIndexOf(this.items, item, index, count);
    }

    /**
     * Replacing an element counts as a modification here. It bumps the version, so any open
     * ObjectEnumerator, RangeEnumerator or RangeView fails on its next check.
     */
    public void setAt(int index, Object item) {
        if (index < 0 || index >= this.count) {
            ObjectArrayList.throwArgumentOutOfRange("index", index,
                    "Index is less than 0 or more than or equal to the list count.");
        }

        this.items[index] = item;
        ++this.version;
    }

    /**
     * Applies the same range rule as checkRange, but reports the failures as
     * ArgumentOutOfRangeException under the names "startIndex" and "count". With count 0, index
     * may equal this.count, which gives an empty search.
     */
    public int indexOfRange(Object item, int index, int count) {
        if (index < 0 || index > this.count) {
            ObjectArrayList.throwArgumentOutOfRange("startIndex", index, "Does not specify valid index.");
        }
        if (count < 0) {
            ObjectArrayList.throwArgumentOutOfRange("count", count, "Can't be less than 0.");
        }
        if (index > this.count - count) {
            throw new ArgumentOutOfRangeException("count",
                    "Start index and count do not specify a valid range.");
        }

        // Callers such as contains and RangeView treat a negative result as "not found".
        return ArraySupport.indexOf(this.items, item, index, count);

    }

    /**
     * Closes a one-slot gap. Both the element and the vacated last slot are cleared by
     * shiftElements.
     */
    @Override
    public void removeAt(int index) {
        if (index < 0 || index >= this.count) {
            ObjectArrayList.throwArgumentOutOfRange("index", index, "Less than 0 or more than list count.");
        }
        this.shiftElements(index, -1);
        --this.count;
        ++this.version;
    }

    @Override
    public void add(int index, Object obj) {
        this.insertAt(index, obj);
    }

    /**
     * The result is true whenever appendItem returns. A subclass whose appendItem throws
     * propagates that exception instead of returning false.
     */
    @Override
    public boolean add(Object obj) {
        int orig = size();
        this.appendItem(obj);
        return size() != orig;
    }

    /**
     * Inserts the elements of a snapshot of c (so c may be this list or a view of it) one at a
     * time through insertAt, advancing index after each so their order is kept. For example,
     * inserting {x, y} at 1 into [a, b] gives [a, x, b] and then [a, x, y, b]. Each insert shifts
     * the tail and bumps the version. The method returns true exactly when c was non-empty.
     */
    @Override
    public boolean addAll(int index, Collection c) {

        if (c == null) {
            throw new ArgumentNullException("c");
        }

        int orig = size();

        Iterator e = Arrays.asList(c.toArray()).iterator();
        while (e.hasNext()) {
            // Each call moves the whole tail, so inserting n elements before m others costs about
            // n times m moves.
            this.insertAt(index, e.next());
            ++index;
        }

        return orig != size();
    }

    /**
     * Appends by inserting at the current count.
     */
    @Override
    public boolean addAll(Collection c) {
        return this.addAll(count, c);
    }

    @Override
    public void clear() {
        // Only the used slots are cleared. The capacity is kept for later additions.
        ArraySupport.clear(this.items, 0, this.count);
        this.count = 0;
        ++this.version;
    }

    @Override
    public boolean contains(Object obj) {
        return this.indexOfRange(obj, 0, this.count) >= 0;
    }

    /**
     * An empty collection gives true, and each element is looked up with a linear contains.
     * Elements of c are tested in iteration order, and the method returns at the first one that is
     * missing.
     */
    @Override
    public boolean containsAll(Collection c) {
        for (Iterator e = c.iterator(); e.hasNext(); ) {
            if (!this.contains(e.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        return this.itemAt(index);
    }

    /**
     * Removes only the first match that indexOf finds.
     */
    public void removeItem(Object item) {
        int index = this.indexOf(item);
        if (index >= 0) {
            this.removeAt(index);
        }
        // The version is bumped even when no element matched. Any open enumerator or view then
        // throws, whether or not anything was removed.
        ++this.version;
    }

    /**
     * readOnlyList uses this to decide whether to wrap. ReadOnlyList overrides it to return true.
     */
    public boolean isFixedSize() {
        return false;
    }

    /**
     * Builds an independent list holding the same element references, sized to count (or 4 when
     * empty), with its version back at 0.
     */
    public Object cloneList() {
        return new ObjectArrayList(NativeArray.wrap(this.items), 0, this.count);
    }

    /**
     * A capacity below count throws.
     */
    public void setCapacity(int capacity) {
        if (capacity < this.count) {
            ObjectArrayList.throwArgumentOutOfRange("Capacity", capacity, "Must be more than count.");
        }
        // Arrays.copyOf either truncates the spare slots or pads them with null. Live elements are
        // never lost, because the check above guarantees capacity >= count.
        if (capacity > 0) {
            this.items = Arrays.copyOf(this.items, capacity);
            return;
        }
        // Reached only when capacity is 0 and count is 0. In that case the list falls back to the
        // default four slots rather than an empty array.
        this.items = new Object[4];
    }

    /**
     * synchronizedList and getRange rely on this. SynchronizedList overrides it to return true.
     */
    public boolean isSynchronized() {
        return false;
    }

    /**
     * Searches the whole list, starting at slot 0.
     */
    @Override
    public int indexOf(Object obj) {
        return indexOfFrom(obj, 0);
    }

    @Override
    public boolean isEmpty() {

        return size() == 0;
    }

    /**
     * Each hasNext call on the ObjectEnumerator checks the version, so any change to the list
     * after the enumerator is created makes it throw IllegalStateException. Its remove always
     * throws NotSupportedException.
     */
    @Override
    public IEnumerator getEnumerator() {
        return new ObjectEnumerator(this);
    }

    /**
     * for-each loops over this list use the version-checked ObjectEnumerator, not IteratorBase.
     */
    @Override
    public Iterator iterator() {
        return getEnumerator();
    }

    /**
     * Searches backward within the first index + 1 slots. For example, index 4 gives a window of 5
     * slots, 0 through 4.
     */
    public int lastIndexOfFrom(Object obj, int index) {
        return this.lastIndexOfRange(obj, index, index + 1);
    }

    /**
     * The list's own identity is its lock object. insertCollection compares a collection's sync
     * root to this to detect insertion of the list into itself, and SynchronizedList locks on the
     * same object.
     */
    @Override
    public Object getSyncRoot() {
        return this;
    }

    /**
     * For an empty list this passes index -1, which gives a window of 0 slots.
     */
    @Override
    public int lastIndexOf(Object obj) {
        return this.lastIndexOfFrom(obj, this.count - 1);
    }

    /**
     * ListCursor reads and writes through itemAt and setAt, so wrappers and views act on their
     * real list, and it records no version, unlike getEnumerator.
     */
    @Override
    public ListIterator listIterator() {
        return new ListCursor(0);
    }

    /**
     * Positions the cursor before the element at index. Here index == size() is allowed and puts
     * the cursor at the end.
     */
    @Override
    public ListIterator listIterator(int index) {
        if ((index < 0) || (index > size()))
            throw new IndexOutOfBoundsException("Index: " + index);
        return new ListCursor(index);
    }

    /**
     * Appends by inserting the whole collection at count, so the array grows at most once.
     */
    public void addRange(ObjectCollection c) {
        if (c == null) {
            throw new ArgumentNullException("c");
        }

        this.insertCollection(this.count, c);
    }

    /**
     * Creates a NativeArray of the type described by the TypeInfo, with exactly count slots, and
     * copies every live element into it.
     */
    public NativeArray wrapArray(TypeInfo elementType) {
        NativeArray wrapped = NativeArray.createInstance(elementType, this.count);
        this.copyTo(wrapped);
        return wrapped;
    }

    /**
     * Copies the whole list to the array, starting at index. copyRangeTo rejects a null array or
     * one with more than one dimension.
     */
    @Override
    public void copyTo(NativeArray array, int index) {
        this.copyRangeTo(0, array, index, this.count);
    }

    /**
     * itemAt runs first, so an invalid index throws before anything is removed.
     */
    @Override
    public Object remove(int index) {
        Object obj = this.itemAt(index);
        this.removeAt(index);
        return obj;
    }

    /**
     * Returns true only if the size shrank, which happens when removeItem found a match.
     */
    @Override
    public boolean remove(Object obj) {
        int orig = size();
        this.removeItem(obj);
        return size() != orig;
    }

    /**
     * Removes one occurrence for each element that c yields. For example, [a, a, b] minus {a}
     * leaves [a, b]. Each call bumps the version even if nothing matched.
     */
    @Override
    public boolean removeAll(Collection c) {
        if (c == null) {
            throw new ArgumentNullException("c");
        }
        int orig = size();

        // Each removeItem scans the list from the start, so the cost is the list size times the
        // size of c.
        Iterator i = c.iterator();
        while (i.hasNext())
            removeItem(i.next());
        return orig != size();

    }

    /**
     * Walks a snapshot taken with toArray, so removals do not disturb the loop. Each
     * remove(Object) deletes the first occurrence of that value. For example, [a, b, a] with c =
     * {b}: the first a removes slot 0, giving [b, a], b is kept, and the second a removes slot 1,
     * giving [b].
     */
    @Override
    public boolean retainAll(Collection c) {
        if (c == null) {
            throw new ArgumentNullException("c");
        }
        int orig = size();
        // A null c is rejected above, before the snapshot is taken.
        Object[] arr = toArray();
        for (int i = 0; i < arr.length; i++)
            if (!c.contains(arr[i]))
                this.remove(arr[i]);
        return orig != size();
    }

    @Override
    public Object set(int index, Object obj) {
        Object old = itemAt(index);
        setAt(index, obj);
        return old;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * Sorts only the live slots [0, count). A null comparator means natural ordering, as defined
     * by Arrays.sort. The version is not changed.
     */
    @Override
    public void sort(Comparator comparator) {

        Arrays.sort(this.items, 0, this.count, comparator);
    }

    /**
     * toIndex is exclusive and is turned into a count. For example, (2, 5) gives a live view of 3
     * elements starting at slot 2.
     */
    @Override
    public List subList(int fromIndex, int toIndex) {
        return getRange(fromIndex, toIndex - fromIndex);
    }

    /**
     * Allocates a new array of exactly count slots.
     */
    @Override
    public Object[] toArray() {
        Object[] temp = new Object[count];
        copyTo(NativeArray.wrap(temp));
        return temp;
    }

    /**
     * When arr.length < size() a new array of arr's element type and of exactly size() slots is
     * allocated. Otherwise the elements are written into arr from slot 0, the slots beyond size()
     * are left untouched, and arr is returned.
     */
    @Override
    public Object[] toArray(Object[] arr) {
        if (arr.length < size())
            arr = Arrays.copyOf(arr, size());
        copyTo(NativeArray.wrap(arr));
        return arr;
    }

    /**
     * The window runs from index to the end. If index > count, the count passed on is negative,
     * and indexOfRange throws.
     */
    public int indexOfFrom(Object obj, int index) {
        return this.indexOfRange(obj, index, this.count - index);
    }

    /**
     * Sorts [index, index + count) in place, after checkRange has validated the range against
     * count.
     */
    public void sortRange(int index, int count, Comparator comparer) {
        ObjectArrayList.checkRange(index, count, this.count);
        Arrays.sort(this.items, index, index + count, comparer);
    }

    /**
     * Copies all live elements to the array from slot 0. Unlike copyRangeTo, it does not first
     * check for null or the number of dimensions.
     */
    public void copyTo(NativeArray array) {
        NativeArray.copy(NativeArray.wrap(this.items), 0, array, 0, this.count);
    }

    /**
     * Inserts every element of c at index with a single move of the tail. The array is grown once
     * for the whole collection, the tail is moved right by c.size(), and then the gap is filled.
     */
    public void insertCollection(int index, ObjectCollection c) {
        if (c == null) {
            throw new ArgumentNullException("c");
        } else if (index < 0 || index > this.count) {
            ObjectArrayList.throwArgumentOutOfRange("index", index, "Index must be >= 0 and <= Count.");
        } else {
            int length = c.size();
            // An empty collection changes nothing, and the version is not bumped.
            if (length > 0) {
                // Grows once for the whole collection instead of once per element.
                if (this.items.length < this.count + length) {
                    ensureCapacity(this.count + length);
                }

                // When index == count there is no tail to move.
                if (index < this.count) {
                    NativeArray.copy(NativeArray.wrap(this.items), index,
                            NativeArray.wrap(this.items), index + length, this.count - index);
                }

                // Inserting the list into itself: fill the gap from the already moved elements.
                if (this == c.getSyncRoot()) {
                    // Example: [a, b, c] inserted into itself at 1 (length 3). Moving the tail
                    // gives [a, b, c, _, b, c]. Copying slots 0..0 to slot 1 gives [a, a, c, _, b,
                    // c]. Copying the moved tail (slots 4..5) to 2·index = 2 gives [a, a, b, c, b,
                    // c], which is a, then a b c, then b c.
                    NativeArray.copy(NativeArray.wrap(this.items), 0,
                            NativeArray.wrap(this.items), index, index);
                    // The second copy takes the original tail, which now sits at index + length,
                    // and places it right after the head copy, at index << 1.
                    NativeArray.copy(NativeArray.wrap(this.items),
                            index + length, NativeArray.wrap(this.items),
                            index << 1, this.count - index);
                } else {
                    // Any other collection writes its own elements into the gap through its
                    // copyTo.
                    c.copyTo(NativeArray.wrap(this.items), index);
                }

                // count is still the old value at this point. For a self-insertion, c.size()
                // therefore still returns the original length.
                this.count += c.size();
                ++this.version;
            }
        }
    }

    /**
     * index and count are passed to NativeArray.copy without any checks here. RangeView's override
     * checks them against the window first.
     */
    public void copyRangeTo(int index, NativeArray array, int arrayIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (array.rank() != 1) {
            throw new ArgumentException("Must have only 1 dimensions.", "array");
        }

        NativeArray.copy(NativeArray.wrap(this.items), index, array, arrayIndex, count);
    }

    /**
     * Base class for wrappers whose size must not change. Every operation that adds, removes or
     * resizes throws NotSupportedException with the text from errorMessage(). Reads still reach
     * the inner list through DelegatingList. setAt and sorting are not blocked here; ReadOnlyList
     * blocks them.
     */
    @ApiMarker
    static class FixedListBase extends DelegatingList {
        public FixedListBase(ObjectArrayList parent) {
            super(parent);
        }

        @Override
        public void removeRange(int index, int count) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public int appendItem(Object item) {
            throw new NotSupportedException(errorMessage());
        }

        // Supplied by subclasses.
        protected String errorMessage() {
            throw null;
        }

        @Override
        public void insertAt(int index, Object item) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void removeAt(int index) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void clear() {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void removeItem(Object item) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void setCapacity(int value) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void addRange(ObjectCollection c) {
            throw new NotSupportedException(errorMessage());
        }

        @Override
        public void insertCollection(int index, ObjectCollection c) {
            throw new NotSupportedException(errorMessage());
        }
    }

    /**
     * Forwards read-style calls to inner. Only the methods overridden here, or in a subclass,
     * reach inner. Any other inherited method acts on the wrapper's own fields, which the default
     * constructor set up. So each subclass overrides the mutating and indexed methods it needs.
     */
    @ApiMarker
    static class DelegatingList extends ObjectArrayList {

        /**
         * The wrapped list. All wrapper subclasses route their work through it.
         */
        protected ObjectArrayList inner;

        /**
         * The implicit super() gives the wrapper a four-slot array of its own. The forwarded
         * methods do not use it.
         */
        public DelegatingList(ObjectArrayList parent) {
            inner = parent;
        }

        @Override
        public ObjectArrayList getRange(int index, int count) {
            return inner.getRange(index, count);
        }

        @Override
        public IEnumerator enumerateRange(int index, int count) {
            return inner.enumerateRange(index, count);
        }

        @Override
        public int lastIndexOfRange(Object item, int index, int count) {
            return inner.lastIndexOfRange(item, index, count);
        }

        @Override
        public int indexOfRange(Object item, int index, int count) {
            return inner.indexOfRange(item, index, count);
        }

        @Override
        public boolean contains(Object obj) {
            return inner.contains(obj);
        }

        @Override
        public boolean isFixedSize() {
            return inner.isFixedSize();
        }

        @Override
        public Object cloneList() {
            return inner.cloneList();
        }

        @Override
        public boolean isSynchronized() {
            return inner.isSynchronized();
        }

        @Override
        public int indexOf(Object obj) {
            return inner.indexOf(obj);
        }

        @Override
        public IEnumerator getEnumerator() {
            return inner.getEnumerator();
        }

        @Override
        public Iterator iterator() {
            return getEnumerator();
        }

        @Override
        public int lastIndexOfFrom(Object obj, int index) {
            return inner.lastIndexOfFrom(obj, index);
        }

        @Override
        public Object getSyncRoot() {
            return inner.getSyncRoot();
        }

        @Override
        public int lastIndexOf(Object obj) {
            return inner.lastIndexOf(obj);
        }

        @Override
        public NativeArray wrapArray(TypeInfo elementType) {
            return inner.wrapArray(elementType);
        }

        @Override
        public void copyTo(NativeArray array, int index) {
            inner.copyTo(array, index);
        }

        @Override
        public int size() {
            return inner.size();
        }

        @Override
        public Object[] toArray() {
            return inner.toArray();
        }

        @Override
        public int indexOfFrom(Object obj, int index) {
            return inner.indexOfFrom(obj, index);
        }

        @Override
        public void copyTo(NativeArray array) {
            inner.copyTo(array);
        }

        @Override
        public void copyRangeTo(int index, NativeArray array, int arrayIndex,
                                int count) {
            inner.copyRangeTo(index, array, arrayIndex, count);
        }
    }

    /**
     * hasNext advances one position and loads current, unless an element is already loaded and
     * not yet taken. next takes the loaded element, calling hasNext first when none is loaded, so
     * it may be called without hasNext, and repeated hasNext calls skip nothing.
     */
    static final class ObjectEnumerator implements ICloneable, IEnumerator, Cloneable {

        private ObjectArrayList list;
        private int index;
        /**
         * The list's version when the enumerator was created.
         */
        private int version;
        private Object current;

        /**
         * A shared marker meaning "no element loaded", compared by identity. It stands before the
         * start, after next has taken the loaded element, and after the end.
         */
        private static Object endSentinel = new Object();

        private ObjectEnumerator() {
        }

        /**
         * The copy starts at the same position and with the same version snapshot, and then
         * advances independently.
         */
        @Override
        protected final Object clone() throws CloneNotSupportedException {
            ObjectEnumerator enumerator = new ObjectEnumerator();
            enumerator.list = this.list;
            enumerator.current = this.current;
            enumerator.index = this.index;
            enumerator.version = this.version;
            return enumerator;
        }

        public ObjectEnumerator(ObjectArrayList list) {
            this.index = -1;
            this.list = list;
            this.version = list.getVersion();
            this.current = endSentinel;
        }

        /**
         * The version is checked before advancing. Any change to the list after creation makes the
         * next hasNext throw IllegalStateException, not ConcurrentModificationException.
         */
        @Override
        public final boolean hasNext() {
            if (this.version != this.list.getVersion()) {
                throw new IllegalStateException("List has changed.");
            }

            if (this.current != endSentinel) {
                return true;
            }

            this.index += 1;

            // Reads through list.itemAt, so the list's own bounds check applies.
            if (this.index < this.list.size()) {
                this.current = this.list.itemAt(this.index);
                return true;
            }

            this.current = endSentinel;
            return false;
        }

        /**
         * Throws once hasNext finds no further element, that is, past the end.
         */
        @Override
        public final Object next() {
            if (this.current == endSentinel && !this.hasNext()) {
                throw new IllegalStateException("Enumerator ended");
            }

            Object item = this.current;
            this.current = endSentinel;
            return item;
        }

        @Override
        public final void remove() {
            throw new NotSupportedException();
        }
    }

    /**
     * ListIterator over the enclosing list, with previous, add and set on top of the forward moves
     * of IteratorBase. It records no version. Its only staleness checks are catches of
     * IndexOutOfBoundsException.
     */
    final class ListCursor extends IteratorBase
            implements ListIterator {
        /**
         * The enclosing list. The cursor reads it through itemAt, which wrappers forward.
         */
        private ObjectArrayList list = ObjectArrayList.this;

        ListCursor(int i) {
            // The byte argument selects the package-visible IteratorBase constructor. That
            // constructor chains to the private one, which sets lastReturned to -1.
            super((byte) 0);
            this.index = i;
        }

        /**
         * Inserts at the cursor and moves past the new element, so the next call to next returns
         * the element that followed it.
         */
        @Override
        public final void add(Object obj) {
            try {
                int i = index;
                list.add(i, obj);
                index = i + 1;
                // Resetting lastReturned means set and remove need a fresh next or previous first.
                lastReturned = -1;
                return;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public final boolean hasPrevious() {
            return index != 0;
        }

        @Override
        public final int nextIndex() {
            return index;
        }

        /**
         * Moves the cursor back and records that slot for set and remove. A slot no longer in the
         * list gives ConcurrentModificationException.
         */
        @Override
        public final Object previous() {
            int i = index - 1;
            if (i < 0) {
                throw new NoSuchElementException();
            }
            try {
                Object item = list.itemAt(i);
                index = i;
                lastReturned = i;
                return item;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public final int previousIndex() {
            return index - 1;
        }

        /**
         * Writes through setAt, so a read-only list rejects it, and the version is bumped as for
         * any setAt.
         */
        @Override
        public final void set(Object obj) {
            if (lastReturned < 0) {
                throw new IllegalStateException();
            }
            try {
                list.setAt(lastReturned, obj);
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

    }

    /**
     * Forward Iterator over the enclosing list. index is the slot the next call to next returns.
     * lastReturned is the slot last returned, or -1 when there is none to set or remove.
     */
    class IteratorBase implements Iterator {
        int index;
        private ObjectArrayList owner = ObjectArrayList.this;
        int lastReturned;

        @Override
        public boolean hasNext() {
            // Uses != rather than <, so an index already past size() still reports more elements.
            return index != owner.size();
        }

        /**
         * Checks the index first against size() and then reads it through itemAt. Only a failing
         * read throws ConcurrentModificationException.
         */
        @Override
        public Object next() {
            int i = index;
            if (i >= owner.size()) {
                throw new NoSuchElementException();
            }
            try {
                Object item = owner.itemAt(i);
                index = i + 1;
                lastReturned = i;
                return item;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

        /**
         * Removes the element last returned through owner.remove(int).
         */
        @Override
        public void remove() {
            int i = lastReturned;
            if (i < 0) {
                throw new IllegalStateException();
            }
            try {
                owner.remove(i);
                // Moving index back to the removed slot makes the element that shifted down into
                // it the next one returned. For example, after next returns slot 2, index is 3,
                // and a remove resets it to 2.
                index = lastReturned;
                lastReturned = -1;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

        /**
         * Starts with no element to remove or set.
         */
        private IteratorBase() {
            lastReturned = -1;
        }

        /**
         * Package-visible entry point used by ListCursor. The marker value is ignored.
         */
        IteratorBase(byte marker) {
            this();
        }
    }

    /**
     * Same protocol as ObjectEnumerator, but limited to count elements starting at absolute slot
     * start of list.
     */
    static final class RangeEnumerator implements ICloneable, IEnumerator, Cloneable {

        private ObjectArrayList list;

        private int start;
        private int count;
        private int index;
        private Object current;
        /**
         * True while current holds an element that next has not yet taken.
         */
        private boolean loaded;
        private int version;

        @Override
        protected final Object clone() throws CloneNotSupportedException {
            RangeEnumerator enumerator = new RangeEnumerator();

            enumerator.current = this.current;
            enumerator.list = this.list;
            enumerator.index = this.index;
            enumerator.start = this.start;
            enumerator.count = this.count;
            enumerator.version = this.version;
            enumerator.loaded = this.loaded;

            return enumerator;
        }

        /**
         * Records the list version now, so any later change to the list makes hasNext throw.
         */
        public RangeEnumerator(ObjectArrayList list, int start, int count) {

            this.list = list;
            this.start = start;
            this.count = count;
            // start - 1 marks "not started": the first hasNext moves to start.
            this.index = start - 1;
            this.current = null;
            this.version = list.getVersion();
        }

        private RangeEnumerator() {

        }

        @Override
        public final boolean hasNext() {
            if (list.getVersion() != version)
                throw new IllegalStateException("List has changed.");
            if (loaded)
                return true;

            index++;
            // For example, with start 2 and count 3, index takes the values 2, 3 and 4 (returning
            // true), and at 5 it returns false.
            if ((index - start) < count) {
                current = list.itemAt(index);
                loaded = true;
                return true;
            }
            return false;
        }

        @Override
        public final Object next() {
            // Loads the next element when none is waiting, and throws past the end.
            if (!loaded && !hasNext()) {
                throw new IllegalStateException("Enumerator unusable (Reset pending, or past end of array.");
            }

            loaded = false;
            return current;
        }

        @Override
        public final void remove() {
            throw new NotSupportedException();
        }
    }

    /**
     * Forwards each call to inner while holding the monitor of syncRoot. Enumerators are created
     * under the lock but then iterated without it.
     */
    @ApiMarker
    final static class SynchronizedList extends DelegatingList {

        /**
         * Taken from the parent, which for a plain list is the parent itself. Code that locks on
         * getSyncRoot() therefore shares this lock.
         */
        private final Object syncRoot;

        @Override
        public final Object getSyncRoot() {
            return syncRoot;
        }

        SynchronizedList(ObjectArrayList parent) {
            super(parent);
            syncRoot = parent.getSyncRoot();
        }

        @Override
        public final ObjectArrayList getRange(int index,
                                              int count) {
            synchronized (syncRoot) {
                return this.inner.getRange(index, count);
            }
        }

        @Override
        public final IEnumerator enumerateRange(int index,
                                                int count) {
            synchronized (syncRoot) {
                return this.inner.enumerateRange(index, count);
            }
        }

        @Override
        public final int appendItem(Object item) {
            synchronized (syncRoot) {
                return this.inner.appendItem(item);
            }
        }

        @Override
        public final int lastIndexOfRange(Object item, int index, int count) {
            synchronized (syncRoot) {
                return this.inner.lastIndexOfRange(item, index, count);
            }
        }

        @Override
        public final int indexOfRange(Object item, int index, int count) {
            synchronized (syncRoot) {
                return this.inner.indexOfRange(item, index, count);
            }

        }

        @Override
        public final boolean contains(Object obj) {
            synchronized (syncRoot) {
                return this.inner.contains(obj);
            }
        }

        @Override
        public final boolean isFixedSize() {
            synchronized (syncRoot) {
                return this.inner.isFixedSize();
            }
        }

        @Override
        public final Object cloneList() {
            synchronized (syncRoot) {
                return this.inner.cloneList();
            }
        }

        /**
         * Returns a constant without locking. synchronizedList relies on it to avoid double
         * wrapping.
         */
        @Override
        public final boolean isSynchronized() {
            return true;
        }

        @Override
        public final int indexOf(Object obj) {
            synchronized (syncRoot) {
                return this.inner.indexOf(obj);
            }
        }

        @Override
        public final IEnumerator getEnumerator() {
            synchronized (syncRoot) {
                return this.inner.getEnumerator();
            }
        }

        /**
         * Goes through getEnumerator, so creation is locked, but iteration is not.
         */
        @Override
        public final Iterator iterator() {
            return getEnumerator();
        }

        @Override
        public final int lastIndexOfFrom(Object obj, int index) {
            synchronized (syncRoot) {
                return this.inner.lastIndexOfFrom(obj, index);
            }
        }

        @Override
        public final int lastIndexOf(Object obj) {
            synchronized (syncRoot) {
                return this.inner.lastIndexOf(obj);
            }
        }

        @Override
        public final void addRange(ObjectCollection c) {
            synchronized (syncRoot) {
                this.inner.addRange(c);
            }
        }

        @Override
        public final NativeArray wrapArray(TypeInfo elementType) {
            synchronized (syncRoot) {
                return this.inner.wrapArray(elementType);
            }
        }

        @Override
        public final void copyTo(NativeArray array, int index) {
            synchronized (syncRoot) {
                this.inner.copyTo(array, index);
            }
        }

        @Override
        public final int size() {
            synchronized (syncRoot) {
                return this.inner.size();
            }
        }

        @Override
        public final void sort(Comparator comparator) {
            synchronized (syncRoot) {
                this.inner.sort(comparator);
            }
        }

        @Override
        public final Object[] toArray() {
            synchronized (syncRoot) {
                return this.inner.toArray();
            }
        }

        @Override
        public final int indexOfFrom(Object obj, int index) {
            synchronized (syncRoot) {
                return this.inner.indexOfFrom(obj, index);
            }
        }

        @Override
        public final void copyTo(NativeArray array) {
            synchronized (syncRoot) {
                this.inner.copyTo(array);
            }
        }

        @Override
        public final void copyRangeTo(int index, NativeArray array,
                                      int arrayIndex, int count) {
            synchronized (syncRoot) {
                this.inner.copyRangeTo(index, array, arrayIndex, count);
            }
        }

        @Override
        public final void removeRange(int index, int count) {
            synchronized (syncRoot) {
                this.inner.removeRange(index, count);
            }
        }

        @Override
        public final Object itemAt(int index) {
            synchronized (syncRoot) {
                return this.inner.itemAt(index);
            }
        }

        @Override
        public final void insertAt(int index, Object item) {
            synchronized (syncRoot) {
                this.inner.insertAt(index, item);
            }
        }

        @Override
        public final void setAt(int index, Object item) {
            synchronized (syncRoot) {
                this.inner.setAt(index, item);
            }
        }

        @Override
        public final void removeAt(int index) {
            synchronized (syncRoot) {
                this.inner.removeAt(index);
            }
        }

        @Override
        public final void clear() {
            synchronized (syncRoot) {
                this.inner.clear();
            }
        }

        @Override
        public final void removeItem(Object item) {
            synchronized (syncRoot) {
                this.inner.removeItem(item);
            }
        }

        @Override
        public final void setCapacity(int value) {
            synchronized (syncRoot) {
                this.inner.setCapacity(value);
            }
        }

        @Override
        public final void sortRange(int index, int count, Comparator comparer) {
            synchronized (syncRoot) {
                this.inner.sortRange(index, count, comparer);
            }
        }

        @Override
        public final void insertCollection(int index, ObjectCollection c) {
            synchronized (syncRoot) {
                this.inner.insertCollection(index, c);
            }
        }
    }

    /**
     * Read-only wrapper. Reads reach inner, while every change, including setAt, sort and
     * sortRange, throws NotSupportedException.
     */
    @ApiMarker
    final static class ReadOnlyList extends FixedListBase {

        public ReadOnlyList(ObjectArrayList parent) {
            super(parent);
        }

        /**
         * Overridden here because DelegatingList does not forward itemAt.
         */
        @Override
        public final Object itemAt(int index) {
            return this.inner.itemAt(index);
        }

        /**
         * Supplies the message for all the NotSupportedException throws in FixedListBase.
         */
        @Override
        protected final String errorMessage() {
            return "Can't modify a readonly list.";
        }

        @Override
        public final void setAt(int index, Object item) {
            throw new NotSupportedException("Can't modify a readonly list.");
        }

        /**
         * A constant true, so readOnlyList returns an existing read-only list without wrapping it
         * again.
         */
        @Override
        public final boolean isFixedSize() {
            return true;
        }

        @Override
        public final void sort(Comparator comparator) {
            throw new NotSupportedException("Can't modify a readonly list.");
        }

        @Override
        public final void sortRange(int index, int count, Comparator comparer) {
            throw new NotSupportedException("Can't modify a readonly list.");
        }
    }

    /**
     * Live window [offset, offset + length) over inner, taking indexes relative to the window.
     * Mutating calls first check the version, then call inner with offset added, then adjust
     * length and refresh innerVersion. Changes made through the view keep it valid, while changes
     * made to inner directly make it throw.
     */
    @ApiMarker
    final static class RangeView extends DelegatingList {
        /**
         * Absolute slot in inner where the window starts.
         */
        private int offset;
        /**
         * Number of elements in the window. It changes only through this view's own mutations.
         */
        private int length;
        /**
         * The inner version this view last agreed with.
         */
        private int innerVersion;

        public RangeView(ObjectArrayList parent, int offset,
                         int length) {

            super(parent);
            this.offset = offset;
            this.length = length;
            this.innerVersion = parent.getVersion();
        }

        /**
         * Throws once inner has been changed by anything other than this view.
         */
        private void checkVersion() {
            if (this.innerVersion != inner.getVersion()) {
                throw new IllegalStateException("ArrayList view is invalid because the underlying ArrayList was modified.");
            }
        }

        /**
         * Checks the range against the window length rather than inner's count. It then removes
         * the absolute slots from inner.
         */
        @Override
        public final void removeRange(int index, int count) {
            checkVersion();
            ObjectArrayList.checkRange(index, count, this.length);
            this.inner.removeRange(this.offset + index, count);
            this.length -= count;
            this.innerVersion = this.inner.getVersion();
        }

        @Override
        public final Object itemAt(int index) {
            if (index < 0 || index >= this.length) {
                throw new ArgumentOutOfRangeException("index");
            }
            return this.inner.itemAt(this.offset + index);
        }

        /**
         * The nested view wraps this view, so offsets add up. For example, with an outer offset of
         * 2, nested index 1 maps to inner slot 3.
         */
        @Override
        public final ObjectArrayList getRange(int index, int count) {
            ObjectArrayList.checkRange(index, count, this.length);
            // The nested view records this view's version. Because getVersion is not overridden,
            // that is the value inherited from the base class.
            return new RangeView(this, index, count);
        }

        /**
         * Hands back inner's enumerator over absolute slots. It checks inner's version, not this
         * view's.
         */
        @Override
        public final IEnumerator enumerateRange(int index, int count) {
            ObjectArrayList.checkRange(index, count, this.length);
            return this.inner.enumerateRange(this.offset + index, count);
        }

        /**
         * Inserts at the end of the window, which shifts any inner elements that follow it.
         */
        @Override
        public final int appendItem(Object item) {
            this.checkVersion();
            this.inner.insertAt(this.offset + this.length, item);
            this.innerVersion = this.inner.getVersion();
            // Returns the window slot just filled. For example, with offset 2 and length 3, the
            // item goes to inner slot 5 and the method returns 3.
            return this.length++;
        }

        @Override
        public final void insertAt(int index, Object item) {
            this.checkVersion();
            if (index < 0 || index > this.length) {
                throwArgumentOutOfRange("index", index, "Index must be >= 0 and <= Count.");
            }
            this.inner.insertAt(this.offset + index, item);
            ++this.length;
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Only negative arguments are rejected here. The search runs on absolute slots, and the
         * result is converted back to a window index.
         */
        @Override
        public final int lastIndexOfRange(Object item, int index, int count) {
            if (index < 0) {
                throwArgumentOutOfRange("startIndex", index, "< 0");
            }

            if (count < 0) {
                throwArgumentOutOfRange("count", count, "count is negative.");
            }

            int internalIndex = this.inner.lastIndexOfRange(item, this.offset + index, count);
            if (internalIndex == -1) {
                return -1;
            } else {
                return internalIndex - this.offset;
            }
        }

        @Override
        public final void setAt(int index, Object item) {
            this.checkVersion();
            if (index < 0 || index >= this.length) {
                throw new ArgumentOutOfRangeException("index");
            }
            this.inner.setAt(this.offset + index, item);
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Checks against the window length, searches inner at offset + index, and converts a hit
         * back by subtracting offset.
         */
        @Override
        public final int indexOfRange(Object item, int index, int count) {
            if (index < 0 || index > this.length) {
                throwArgumentOutOfRange("startIndex", index, "Does not specify valid index.");
            }
            if (count < 0) {
                throwArgumentOutOfRange("count", count, "Can't be less than 0.");
            }
            if (index > this.length - count) {
                throw new ArgumentOutOfRangeException("count",
                        "Start index and count do not specify a valid range.");
            }

            int internalIndex = this.inner.indexOfRange(item, this.offset + index, count);
            if (internalIndex == -1) {
                return -1;
            } else {
                return internalIndex - this.offset;
            }
        }

        /**
         * Translates index by offset, removes the element from inner, and then shrinks the window
         * and refreshes the version.
         */
        @Override
        public final void removeAt(int index) {
            this.checkVersion();
            if (index < 0 || index >= this.length) {
                throwArgumentOutOfRange("index", index, "Index must be >= 0 and < Count.");
            }
            this.inner.removeAt(this.offset + index);
            --this.length;
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Removes the whole window from inner. Elements after it shift down, and the view stays
         * valid with length 0.
         */
        @Override
        public final void clear() {
            this.checkVersion();
            this.inner.removeRange(this.offset, this.length);
            this.length = 0;
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Searches only the window's slots in inner.
         */
        @Override
        public final boolean contains(Object obj) {
            return this.inner.indexOfRange(obj, this.offset, this.length) >= 0;
        }

        /**
         * Both indexOf and removeAt work with window indexes. removeAt handles the offset and
         * refreshes innerVersion.
         */
        @Override
        public final void removeItem(Object item) {
            this.checkVersion();
            int index = this.indexOf(item);
            if (index >= 0) {
                this.removeAt(index);
            }
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Clones all of inner and places a view at the same offset and length over the copy, so
         * the result shares no storage with the original.
         */
        @Override
        public final Object cloneList() {
            return new RangeView((ObjectArrayList) this.inner.cloneList(), this.offset, this.length);
        }

        /**
         * Only validates the argument. The storage belongs to inner, so nothing is resized.
         */
        @Override
        public final void setCapacity(int value) {
            if (value < this.length) {
                throw new ArgumentOutOfRangeException();
            }
        }

        /**
         * Always false, even when inner is synchronized. getRange wraps the view itself when it
         * needs to.
         */
        @Override
        public final boolean isSynchronized() {
            return false;
        }

        @Override
        public final int indexOf(Object obj) {
            return this.indexOfFrom(obj, 0);
        }

        /**
         * The enumeration covers exactly the window's slots, in order.
         */
        @Override
        public final IEnumerator getEnumerator() {
            return this.enumerateRange(0, this.length);
        }

        @Override
        public final Iterator iterator() {
            return getEnumerator();
        }

        /**
         * Searches the window slots 0..index backward.
         */
        @Override
        public final int lastIndexOfFrom(Object obj, int index) {
            return this.lastIndexOfRange(obj, index, index + 1);
        }

        @Override
        public final int lastIndexOf(Object obj) {
            return this.lastIndexOfFrom(obj, this.length - 1);
        }

        /**
         * Inserts c at the end of the window and grows length by c.size().
         */
        @Override
        public final void addRange(ObjectCollection c) {
            this.checkVersion();
            this.inner.insertCollection(this.offset + this.length, c);
            this.length += c.size();
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Copies only the window into a new array of the requested type, of length equal to the
         * window.
         */
        @Override
        public final NativeArray wrapArray(TypeInfo elementType) {

            NativeArray wrapped = NativeArray.createInstance(elementType, this.length);
            this.inner.copyRangeTo(this.offset, wrapped, 0, this.length);
            return wrapped;
        }

        @Override
        public final void copyTo(NativeArray array, int index) {
            this.copyRangeTo(0, array, index, this.length);
        }

        /**
         * Checks the version, so even a size query on a stale view throws.
         */
        @Override
        public final int size() {
            this.checkVersion();
            return this.length;
        }

        /**
         * Sorts only the window, through sortRange.
         */
        @Override
        public final void sort(Comparator comparator) {
            this.sortRange(0, this.length, comparator);
        }

        @Override
        public final Object[] toArray() {
            Object[] temp = new Object[this.length];
            this.inner.copyRangeTo(this.offset, NativeArray.wrap(temp), 0, this.length);
            return temp;
        }

        @Override
        public final int indexOfFrom(Object obj, int index) {
            return this.indexOfRange(obj, index, this.length - index);
        }

        /**
         * The window-relative range is checked, then moved by offset for inner.
         */
        @Override
        public final void sortRange(int index, int count, Comparator comparer) {
            this.checkVersion();
            ObjectArrayList.checkRange(index, count, this.length);
            // inner.sortRange does not change the version, so refreshing innerVersion leaves the
            // view as valid as it was.
            this.inner.sortRange(index + this.offset, count, comparer);
            this.innerVersion = this.inner.getVersion();
        }

        @Override
        public final void copyTo(NativeArray array) {
            this.copyTo(array, 0);
        }

        /**
         * Inserts c at window position index and grows length by c.size().
         */
        @Override
        public final void insertCollection(int index, ObjectCollection c) {
            this.checkVersion();
            if (index < 0 || index > this.length) {
                throwArgumentOutOfRange("index", index, "Index must be >= 0 and <= Count.");
            }
            this.inner.insertCollection(this.offset + index, c);
            this.length += c.size();
            this.innerVersion = this.inner.getVersion();
        }

        /**
         * Checks the range against the window and then copies the absolute slots from inner.
         */
        @Override
        public final void copyRangeTo(int index, NativeArray array,
                                      int arrayIndex, int count) {
            ObjectArrayList.checkRange(index, count, this.length);
            this.inner.copyRangeTo(index + this.offset, array, arrayIndex, count);
        }
    }
}
