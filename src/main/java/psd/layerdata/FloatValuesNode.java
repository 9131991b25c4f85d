/*
 * Keeps its own float array apart from the inherited one: setValues2 and getValues use this field,
 * setValues and getFloatValues the base one.
 */
package psd.layerdata;

public final class FloatValuesNode extends FloatArrayBase
{
	public final void setValues2(final float[] newValues2)
	{
		values = newValues2;
	}

	public final float[] getValues()
	{
		return values;
	}

	private float[] values;
}
