/*
 * Data node holding one float array, returned as the same reference it was given.
 */
package psd.layerdata;

public final class FloatArrayNode extends DataNode
{
	public final void setValues(final float[] newValues)
	{
		values = newValues;
	}

	public final float[] getValues()
	{
		return values;
	}

	private float[] values;
}
