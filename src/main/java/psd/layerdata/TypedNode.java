/*
 * Empty abstract data node; Triple, IntValue and ImageInfo extend it.
 */
package psd.layerdata;

public abstract class TypedNode extends DataNode
{
}
