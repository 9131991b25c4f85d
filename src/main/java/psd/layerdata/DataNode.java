/*
 * Empty abstract base for the data nodes, adding nothing to BaseObject.
 */
package psd.layerdata;

public abstract class DataNode extends BaseObject
{
}
