/*
 * A pixel source attached to a layered document: it supplies the pixels the document is written
 * from.
 */
package com.imaging.lib.api.internal.core.pipeline;

import app.image.model.FramePixelSource;

public interface ImageFilter extends FramePixelSource {
}
