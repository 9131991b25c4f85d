/*
 * Data node pointing at another DataNode plus int flags; any target, null included, and any flag
 * value are stored unchecked.
 */
package psd.layerdata;

public final class StreamRef extends DataNode
{
	public final void setTarget(final DataNode newTarget)
	{
		target = newTarget;
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(final int newFlags)
	{
		flags = newFlags;
	}

	public final DataNode getTarget()
	{
		return target;
	}

	private int flags;
	private DataNode target;
}
