/*
 * Typed node describing an image by int width, height, depth and channel count, plus a
 * ColorProfile and its own FloatRectangle. The numbers and profile are plain fields with no
 * checks; the bounds are created with the node and never replaced, so getBounds always returns the
 * same object.
 */
package psd.layerdata;

import app.image.model.FloatRectangle;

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

	public final FloatRectangle getBounds()
	{
		return bounds;
	}

	public final void setProfile(final ColorProfile newProfile)
	{
		colorProfile = newProfile;
	}

	/**
	 * The passed rectangle takes this node's bounds' position and size; a null destination throws
	 * NullPointerException.
	 */
	public final void copyBoundsTo(final FloatRectangle destination)
	{
		destination.assign(bounds);
	}

	private ColorProfile colorProfile;

	private int depth;

	private int height;

	private int width;

	private int channels;

	/**
	 * Made once per node and final; copyBoundsTo copies its values out.
	 */
	private final FloatRectangle bounds = new FloatRectangle();
}
