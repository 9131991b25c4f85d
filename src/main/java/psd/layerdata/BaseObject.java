/*
 * Abstract root of the layer data types, extending RootNode with nothing added.
 */
package psd.layerdata;

import imaging.document.format.psd.nodes.RootNode;

public abstract class BaseObject extends RootNode
{
}
