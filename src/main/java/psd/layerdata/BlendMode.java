/*
 * How a layer is blended with the layers below; it carries no data of its own here.
 */
package psd.layerdata;

public class BlendMode
{
}
