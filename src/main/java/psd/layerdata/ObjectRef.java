/*
 * Data node that holds an owning DescriptorRef and a BlendMode, both stored and returned exactly
 * as given, null included.
 */
package psd.layerdata;

public final class ObjectRef extends DataNode
{
	public final void setOwner(final DescriptorRef newOwner)
	{
		owner = newOwner;
	}

	public final void setBlend(final BlendMode newBlend)
	{
		blend = newBlend;
	}

	public final DescriptorRef getOwner()
	{
		return owner;
	}

	public final BlendMode getBlend()
	{
		return blend;
	}

	private BlendMode blend;
	private DescriptorRef owner;
}
