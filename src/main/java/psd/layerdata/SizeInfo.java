/*
 * Data node holding int width and height; both start at zero and the setters accept any value,
 * negatives included.
 */
package psd.layerdata;

public final class SizeInfo extends DataNode
{
	public final int getHeight()
	{
		return height;
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setHeight(final int newHeight)
	{
		height = newHeight;
	}

	public final void setWidth(final int newWidth)
	{
		width = newWidth;
	}

	private int height;
	private int width;
}
