/*
 * The colour profile attached to an image node; it carries no data of its own here.
 */
package psd.layerdata;

public class ColorProfile
{
}
