/*
 * Pixel data node holding one LayerRecord reference, stored and returned unchecked.
 */
package psd.layerdata;

public final class DescriptorSlot extends PixelDataNode
{
	public final LayerRecord getDescriptor()
	{
		return descriptor;
	}

	public final void setDescriptor(final LayerRecord newDescriptor)
	{
		descriptor = newDescriptor;
	}

	private LayerRecord descriptor;
}
