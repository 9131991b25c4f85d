/*
 * Empty abstract base for DescriptorSlot and ChannelArrayHolder under DataNode.
 */
package psd.layerdata;

public abstract class PixelDataNode extends DataNode
{
}
