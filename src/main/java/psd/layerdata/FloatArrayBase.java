/*
 * Abstract data node holding a float array, read back uncopied through getFloatValues.
 */
package psd.layerdata;

public abstract class FloatArrayBase extends DataNode
{
	public final void setValues(final float[] newValues)
	{
		values = newValues;
	}

	public final float[] getFloatValues()
	{
		return values;
	}

	private float[] values;
}
