/*
 * Checks in-place reversal of a byte array, and sortByKeys, which sorts an int key array ascending
 * and moves each value along with its key.
 */
package lib.util.arrays;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ArrayUtilsTest {

    @Test
    public void reversesInPlace() {
        byte[] b = {1, 2, 3, 4, 5};
        ArrayUtils.reverse(b);
        assertArrayEquals(new byte[] {5, 4, 3, 2, 1}, b);
    }

    @Test
    public void sortsValuesByKeysEvenAtTheIntLimits() {
        // Includes both int extremes, where ordering by subtracting keys would overflow. Values
        // follow their keys, so 40, paired with MIN_VALUE, comes first.
        int[] keys = {Integer.MAX_VALUE, 3, -1, Integer.MIN_VALUE};
        int[] values = {10, 20, 30, 40};
        ArrayUtils.sortByKeys(keys, values);
        assertArrayEquals(new int[] {Integer.MIN_VALUE, -1, 3, Integer.MAX_VALUE}, keys);
        assertArrayEquals(new int[] {40, 30, 20, 10}, values);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void refusesKeysAndValuesOfDifferentLength() {
        // Arrays of unequal length fail with an index error instead of being sorted.
        ArrayUtils.sortByKeys(new int[2], new int[3]);
    }
}
