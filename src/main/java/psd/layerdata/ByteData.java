/*
 * ByteBase node that stores and returns one byte array as given.
 */
package psd.layerdata;

public final class ByteData extends ByteBase
{
	public final void setData(final byte[] newData)
	{
		data = newData;
	}

	public final byte[] getData()
	{
		return data;
	}

	private byte[] data;
}
