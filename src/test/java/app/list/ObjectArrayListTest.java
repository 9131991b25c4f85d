/*
 * Exercises ObjectArrayList as both a java.util.List and its own indexed API: growth and
 * insertion, live range views, searches within a range, sorting and cloning, iterators, and the
 * synchronized and read-only wrappers. Views and enumerators are tied to the list's state and fail
 * once the list changes. Wrapper writes either reach the backing list or are refused with
 * NotSupportedException.
 */
package app.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

import app.errors.ArgumentOutOfRangeException;
import app.imaging.error.ArgumentException;
import app.paint.engine.core.lib.util.error.NotSupportedException;

public class ObjectArrayListTest {

    private static ObjectArrayList of(Object... items) {
        ObjectArrayList list = new ObjectArrayList();
        list.addAll(Arrays.asList(items));
        return list;
    }

    @Test
    public void worksAsJavaUtilList() {
        List list = of("a", "b", "c", "d", "e");
        // Trace: a b c d e, then x goes in at 2 (a b x c d e), "d" is removed by value, and
        // remove(0) removes by index, leaving b x c e.
        list.add(2, "x");
        list.remove("d");
        list.remove(0);
        assertEquals(Arrays.asList("b", "x", "c", "e"), Arrays.asList(list.toArray()));
        assertEquals(1, list.indexOf("x"));
        assertEquals(-1, list.indexOf("d"));
        assertTrue(list.containsAll(Arrays.asList("b", "e")));
        // set returns the replaced element, "c".
        assertEquals("c", list.set(2, "y"));
        StringBuilder seen = new StringBuilder();
        for (Object o : list) {
            seen.append(o);
        }
        assertEquals("bxye", seen.toString());
    }

    @Test
    public void growsPastCapacityKeepingOrder() {
        ObjectArrayList list = new ObjectArrayList(0);
        for (int i = 0; i < 9; i++) {
            // appendItem returns the new index and grows the list from a capacity of 0.
            assertEquals(i, list.appendItem(i));
        }
        list.insertAt(0, -1);
        // After -1 goes in at index 0, the list is -1,0..8, so m and n at index 5 land just before
        // element 4.
        list.insertCollection(5, of("m", "n"));
        assertArrayEquals(new Object[] {-1, 0, 1, 2, 3, "m", "n", 4, 5, 6, 7, 8}, list.toArray());
    }

    @Test
    public void insertsItselfWithoutLosingElements() {
        ObjectArrayList list = of(1, 2, 3);
        // Inserting the list into itself at index 1 uses its original three elements, so 1,2,3
        // becomes 1,1,2,3,2,3.
        list.insertCollection(1, list);
        assertArrayEquals(new Object[] {1, 1, 2, 3, 2, 3}, list.toArray());
    }

    @Test
    public void rangesAreLiveViewsAndChecked() {
        ObjectArrayList list = of(0, 1, 2, 3, 4);
        // getRange takes a start and a count, so (1,3) views elements 1, 2 and 3.
        ObjectArrayList view = list.getRange(1, 3);
        assertEquals(3, view.size());
        assertEquals(3, view.itemAt(2));
        try {
            view.itemAt(3);
            fail("index past the view");
        } catch (ArgumentOutOfRangeException expected) {
        }
        view.removeAt(0);
        view.setAt(0, "x");
        view.appendItem("y");
        // Changes made through the view reach the list: 1 is removed, 2 becomes "x", and "y" goes
        // after the view's last element, ahead of 4.
        assertArrayEquals(new Object[] {0, "x", 3, "y", 4}, list.toArray());
        list.removeRange(0, 2);
        assertArrayEquals(new Object[] {3, "y", 4}, list.toArray());
        try {
            // A view fails with IllegalStateException once its list has been changed directly.
            view.clear();
            fail("view of a changed list");
        } catch (IllegalStateException expected) {
        }
        try {
            // Three elements remain, so a count of 2 starting at index 2 runs past the end.
            list.removeRange(2, 2);
            fail("range past the end");
        } catch (ArgumentException expected) {
        }
    }

    @Test
    public void searchesBackwardAndForwardInRange() {
        ObjectArrayList list = of("a", null, "b", "a", null);
        assertEquals(3, list.lastIndexOf("a"));
        // The search runs backward from index 2, which finds the "a" at index 0 and skips the one
        // at 3. The null search and the range search over indices 1 to 2 follow.
        assertEquals(0, list.lastIndexOfFrom("a", 2));
        assertEquals(1, list.indexOf(null));
        assertEquals(-1, list.indexOfRange("a", 1, 2));
    }

    @Test
    public void sortsAndCopies() {
        ObjectArrayList list = of(5, 3, 9, 1);
        // An index of 1 and a count of 3 with a null comparer sort 3,9,1 into natural order,
        // leaving 5 in front.
        list.sortRange(1, 3, null);
        assertArrayEquals(new Object[] {5, 1, 3, 9}, list.toArray());
        list.sort(Collections.reverseOrder());
        ObjectArrayList copy = (ObjectArrayList) list.cloneList();
        list.clear();
        // The clone keeps its elements after the original is cleared.
        assertArrayEquals(new Object[] {9, 5, 3, 1}, copy.toArray());
        assertTrue(list.isEmpty());
    }

    @Test
    public void servesStandardJavaCallers() {
        ObjectArrayList list = of(5, 3, 9);
        assertEquals(9, Collections.max(list));
        assertEquals(9, Collections.max(list.subList(1, 3)));
        Iterator it = list.iterator();
        assertTrue(it.hasNext());
        // Calling hasNext twice does not advance; next still returns the first element.
        assertTrue(it.hasNext());
        assertEquals(5, it.next());

        // Adding the list to itself doubles it, giving 5,3,9,5,3,9.
        list.addAll(list);
        assertArrayEquals(new Integer[] {5, 3, 9, 5, 3, 9}, (Integer[]) list.toArray(new Integer[0]));
        Object[] exact = new Object[6];
        // An array of exactly the right size is filled and returned as the same instance.
        assertSame(exact, list.toArray(exact));
        assertEquals(9, exact[5]);

        ListIterator cursor = list.subList(1, 3).listIterator();
        assertEquals(3, cursor.next());
        // A set through the sublist iterator writes to backing index 1.
        cursor.set(7);
        assertEquals(7, list.get(1));
        ListIterator ro = ObjectArrayList.readOnlyList(list).listIterator();
        assertEquals(5, ro.next());
        try {
            // The read-only iterator reads normally but refuses set.
            ro.set(0);
            fail("read-only");
        } catch (NotSupportedException expected) {
        }
    }

    @Test
    public void enumeratorFailsAfterChange() {
        ObjectArrayList list = of(1, 2);
        IEnumerator e = list.getEnumerator();
        assertTrue(e.hasNext());
        assertEquals(1, e.next());
        // Even removing a value the list does not hold counts as a change, so the enumerator fails
        // next time it is used.
        list.removeItem(99);
        try {
            e.hasNext();
            fail("list changed");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void synchronizedAndReadOnlyWrappers() {
        ObjectArrayList list = of(1, 2);
        ObjectArrayList sync = ObjectArrayList.synchronizedList(list);
        assertTrue(sync.isSynchronized());
        assertSame(list, sync.getSyncRoot());
        // Wrapping an already synchronized list returns the same wrapper, and its sync root is the
        // underlying list.
        assertSame(sync, ObjectArrayList.synchronizedList(sync));
        sync.add(3);
        assertEquals(3, list.size());

        ObjectArrayList ro = ObjectArrayList.readOnlyList(list);
        assertEquals(3, ro.itemAt(2));
        try {
            ro.add(4);
            fail("read-only");
        } catch (NotSupportedException expected) {
        }
        try {
            ro.set(0, 4);
            fail("read-only");
        } catch (NotSupportedException expected) {
        }
        // The refused writes leave the underlying list unchanged.
        assertFalse(list.contains(4));
    }
}
