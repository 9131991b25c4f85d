/*
 * Pixel data node holding a PixelChannel array; the same reference is stored and returned, so
 * edits by callers show through.
 */
package psd.layerdata;

import app.image.model.PixelChannel;

public final class ChannelArrayHolder extends PixelDataNode
{
	public final void setChannels(final PixelChannel[] newChannels)
	{
		channels = newChannels;
	}

	public final PixelChannel[] getChannels()
	{
		return channels;
	}

	private PixelChannel[] channels;
}
