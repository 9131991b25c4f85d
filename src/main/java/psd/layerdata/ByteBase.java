/*
 * Empty abstract base under DataNode; ByteData extends it.
 */
package psd.layerdata;

public abstract class ByteBase extends DataNode
{
}
