/*
 * Holds shared empty primitive arrays, an in-place byte reversal and a sort that reorders two
 * parallel int arrays together by the first array's values. The sort wraps each key/value pair in
 * KeyValue, orders the pairs with KeyValueComparator, then writes them back into both arrays.
 */
package lib.util.arrays;

import java.util.Arrays;

public final class ArrayUtils
{
	public static final byte[] EMPTY_BYTES = {};
	public static final short[] EMPTY_SHORTS = {};

	public static final int[] EMPTY_INTS = {};
	public static final long[] EMPTY_LONGS = {};

	public static final float[] EMPTY_FLOATS = {};
	public static final double[] EMPTY_DOUBLES = {};

	/**
	 * Swaps from both ends toward the middle; for length 5, c is 2, so indices 0 and 4 swap, then
	 * 1 and 3, and index 2 stays.
	 */
	public static void reverse(byte[] bytes)
	{
		byte h;
		int c = bytes.length / 2;
		int d = bytes.length - 1;
		for (int i = 0; i < c; i++)
		{
			h = bytes[i];
			bytes[i] = bytes[d - i];
			bytes[d - i] = h;
		}
	}

	public static void sortByKeys(int[] keys, int[] values)
	{
		if (keys == null || values == null || keys.length != values.length)
		{
			throw new ArrayIndexOutOfBoundsException(
				"Keys and values must have the same length!");
		}

		KeyValue[] d = new KeyValue[keys.length];
		for (int i = 0; i < keys.length; i++)
		{
			d[i] = new KeyValue(keys[i], values[i]);
		}

		Arrays.sort(d, new KeyValueComparator());

		for (int i = 0; i < d.length; i++)
		{
			keys[i] = d[i].key;
			values[i] = d[i].value;
		}
	}

	static final class KeyValue
	{
		int key;

		int value;

		KeyValue(int key, int value)
		{
			this.key = key;
			this.value = value;
		}
	}
}
