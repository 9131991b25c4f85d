/*
 * Base of the layer nodes that hold layer properties such as bounds.
 */
package psd.layerdata;

public abstract class PropertyBase extends DataNode
{
}
