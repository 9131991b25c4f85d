/*
 * Abstract base directly under BaseObject for ThumbnailRecord, GuideRecord, ExtraRecord and
 * SampleBlock.
 */
package psd.layerdata;

public abstract class ExtraBase extends BaseObject
{
}
