/*
 * Empty abstract subtype of DataNode with no members of its own.
 */
package psd.layerdata;

public abstract class ValueNode extends DataNode
{
}
