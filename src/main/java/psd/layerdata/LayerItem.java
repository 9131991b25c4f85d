/*
 * Empty abstract base for NibblePacked and ChannelInfo; unlike the nodes, it does not extend
 * DataNode.
 */
package psd.layerdata;

public abstract class LayerItem
{
}
