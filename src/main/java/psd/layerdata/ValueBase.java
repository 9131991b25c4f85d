/*
 * Base of the layer nodes that hold named values and layer records.
 */
package psd.layerdata;

public abstract class ValueBase extends DataNode
{
}
