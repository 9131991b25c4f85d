/*
 * Value record holding short flags, an array of LayerItem sub-records and an array of
 * PixelChannel. The setters keep the arrays by reference and the getters return them uncopied, so
 * edits through either side are shared; DescriptorSlot and DescriptorRef point at these records.
 */
package psd.layerdata;

import app.image.model.PixelChannel;

public final class LayerRecord extends ValueBase
{
	public final void setFlags(final short newFlags)
	{
		flags = newFlags;
	}

	public final PixelChannel[] getChannels()
	{
		return channels;
	}

	public final void setChannels(final PixelChannel[] newChannels)
	{
		channels = newChannels;
	}

	public final short getFlags()
	{
		return flags;
	}

	public final void setSubRecords(final LayerItem[] newSubRecords)
	{
		subRecords = newSubRecords;
	}

	public final LayerItem[] getSubRecords()
	{
		return subRecords;
	}

	private short flags;
	private LayerItem[] subRecords;
	private PixelChannel[] channels;
}
