/*
 * Layer item holding one int id, zero until setId.
 */
package psd.layerdata;

public final class ChannelInfo extends LayerItem
{
	public final int getId()
	{
		return id;
	}

	public final void setId(final int newId)
	{
		id = newId;
	}

	private int id;
}
