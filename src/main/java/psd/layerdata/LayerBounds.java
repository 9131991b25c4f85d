/*
 * Property holding four int edges (top, left, bottom, right), an int depth and a ByteBase mask.
 * All six are plain fields: nothing checks that bottom exceeds top or right exceeds left, and no
 * width or height is derived.
 */
package psd.layerdata;

public final class LayerBounds extends PropertyBase
{
	public final ByteBase getMask()
	{
		return mask;
	}

	public final void setLeft(final int newLeft)
	{
		left = newLeft;
	}

	public final int getTop()
	{
		return top;
	}

	public final int getLeft()
	{
		return left;
	}

	public final int getBottom()
	{
		return bottom;
	}

	public final void setBottom(final int newBottom)
	{
		bottom = newBottom;
	}

	public final void setDepth(final int newDepth)
	{
		depth = newDepth;
	}

	public final void setTop(final int newTop)
	{
		top = newTop;
	}

	public final int getDepth()
	{
		return depth;
	}

	public final void setRight(final int newRight)
	{
		right = newRight;
	}

	public final int getRight()
	{
		return right;
	}

	public final void setMask(final ByteBase newMask)
	{
		mask = newMask;
	}

	private int bottom;
	private int left;
	private int top;
	/**
	 * Any ByteBase may be stored here, ByteData being one; null until setMask.
	 */
	private ByteBase mask;
	private int depth;
	private int right;
}
