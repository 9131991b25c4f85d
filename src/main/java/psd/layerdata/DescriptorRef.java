/*
 * Data node pointing at one LayerRecord; ObjectRef uses it as its owner.
 */
package psd.layerdata;

public final class DescriptorRef extends DataNode
{
	public final void setDescriptor(final LayerRecord newDescriptor)
	{
		descriptor = newDescriptor;
	}

	public final LayerRecord getDescriptor()
	{
		return descriptor;
	}

	private LayerRecord descriptor;
}
