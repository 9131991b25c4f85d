/*
 * A decoder of image data.
 */
package app.image.codec.core.runtime.base.pipeline;

public interface ImageDecoder {
}
