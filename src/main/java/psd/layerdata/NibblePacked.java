/*
 * Layer item that keeps an int value and splits it into two nibbles.
 */
package psd.layerdata;

public final class NibblePacked extends LayerItem
{
	public final int getLow()
	{
		return low;
	}

	public final int getValue()
	{
		return value;
	}

	public final int getHigh()
	{
		return high;
	}

	public final void setValue(final int newValue)
	{
		// Split the value into its high and low nibbles
		value = newValue;
		// Example: 427 gives high = 26 & 15 = 10 and low = 11, while value keeps 427 unmasked.
		high = newValue >> 4 & 15;
		low = newValue & 15;
	}

	private int low;
	private int value;
	private int high;
}
