/*
 * Adds an int array beside the inherited float array; the two are stored and read independently.
 */
package psd.layerdata;

public final class IntArrayNode extends FloatArrayBase
{
	public final void setIntValues(final int[] newIntValues)
	{
		intValues = newIntValues;
	}

	public final int[] getIntValues()
	{
		return intValues;
	}

	private int[] intValues;
}
