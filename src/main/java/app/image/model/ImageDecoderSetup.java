/*
 * Constructing this setup installs a new DecoderCache bound to it as ImageBase's shared cache,
 * replacing any cache assigned earlier.
 */
package app.image.model;

import app.image.codec.core.infrastructure.DecoderBase;
import app.image.codec.core.runtime.base.pipeline.ImageDecoder;

/**
 * Provides a stub for decoder setup.
 */
final class ImageDecoderSetup extends DecoderBase<ImageDecoder>
{
	/**
	 * Initializes a new instance of the ImageDecoderSetup class.
	 */
	ImageDecoderSetup()
	{
		ImageBase.sharedCache = new DecoderCache(this);
	}
}
