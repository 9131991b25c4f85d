/*
 * Abstract root of the layer data types, extending RootNode with nothing added.
 */
package psd.layerdata;

import app.core.RootNode;

public abstract class BaseObject extends RootNode
{
}
