/*
 * Value record holding a String label, a float scale and int count and index. Each is a plain
 * field set and read on its own; nothing keeps index below count or checks the label for null.
 */
package psd.layerdata;

public final class NamedValue extends ValueBase
{
	public final float getScale()
	{
		return scale;
	}

	public final void setLabel(final String newLabel)
	{
		label = newLabel;
	}

	public final void setScale(final float newScale)
	{
		scale = newScale;
	}

	public final void setCount(final int newCount)
	{
		count = newCount;
	}

	public final int getCount()
	{
		return count;
	}

	public final void setIndex(final int newIndex)
	{
		index = newIndex;
	}

	public final String getLabel()
	{
		return label;
	}

	public final int getIndex()
	{
		return index;
	}

	private int count;
	private String label;
	private int index;
	private float scale;
}
