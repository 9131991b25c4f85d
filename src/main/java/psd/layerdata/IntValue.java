/*
 * Typed node wrapping one int, zero until setValue.
 */
package psd.layerdata;

public final class IntValue extends TypedNode
{
	public final void setValue(final int newValue)
	{
		value = newValue;
	}

	public final int getValue()
	{
		return value;
	}

	private int value;
}
