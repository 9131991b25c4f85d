/*
 * Data node holding an int count and an int array of entries; count is set separately and never
 * compared with the array length.
 */
package psd.layerdata;

public final class IntList extends DataNode
{
	public final int getCount()
	{
		return count;
	}

	public final int[] getEntries()
	{
		final int[] current = entries;
		if (current == null)
		{
			return null;
		}
		// The copy keeps callers from changing the stored entries through the returned array,
		// though setEntries still keeps the caller's own array.
		final int[] copy = new int[current.length];
		System.arraycopy(current, 0, copy, 0, current.length);

		return copy;
	}

	public final void setCount(final int newCount)
	{
		count = newCount;
	}

	public final void setEntries(final int[] newEntries)
	{
		entries = newEntries;
	}

	private int[] entries;
	private int count;
}
