/*
 * Orders ArrayUtils.KeyValue pairs by key.
 */
package lib.util.arrays;

import java.util.Comparator;

final class KeyValueComparator implements Comparator
{
	@Override
	public final int compare(Object o1, Object o2)
	{
		// Elements of any other type make this cast throw ClassCastException.
		ArrayUtils.KeyValue l = (ArrayUtils.KeyValue) o1;
		ArrayUtils.KeyValue r = (ArrayUtils.KeyValue) o2;
		// Arrays.sort on objects is stable, so pairs with equal keys keep their original order.
		return Integer.compare(l.key, r.key);
	}
}
