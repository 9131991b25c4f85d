/*
 * Typed node describing an image by int width, height, depth and channel count, plus a
 * ColorProfile and its own ResourceStream. The numbers and profile are plain fields with no
 * checks; the stream is created with the node and never replaced, so getStream always returns the
 * same object.
 */
package psd.layerdata;

import app.image.model.ResourceStream;

public final class ImageInfo extends TypedNode
{
	public final int getDepth()
	{
		return depth;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getChannels()
	{
		return channels;
	}

	public final int getHeight()
	{
		return height;
	}

	public final void setDepth(final int newDepth)
	{
		depth = newDepth;
	}

	public final ColorProfile getProfile()
	{
		return colorProfile;
	}

	public final void setWidth(final int newWidth)
	{
		width = newWidth;
	}

	public final void setChannels(final int newChannels)
	{
		channels = newChannels;
	}

	public final void setHeight(final int newHeight)
	{
		height = newHeight;
	}

	public final ResourceStream getStream()
	{
		return stream;
	}

	public final void setProfile(final ColorProfile newProfile)
	{
		colorProfile = newProfile;
	}

	/**
	 * The passed stream takes this node's stream's position and size; a null destination throws
	 * NullPointerException.
	 */
	public final void bindStream(final ResourceStream destinationStream)
	{
		destinationStream.assign(stream);
	}

	private ColorProfile colorProfile;

	private int depth;

	private int height;

	private int width;

	private int channels;

	/**
	 * Made once per node and final; bindStream copies its values out.
	 */
	private final ResourceStream stream = new ResourceStream();
}
