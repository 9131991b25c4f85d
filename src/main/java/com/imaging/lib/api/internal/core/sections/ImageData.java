/*
 * The image data section: the merged picture of the document as ARGB pixels. Its section header is
 * the compression kind (0, raw); the planar pixel data that follows is written by an ImageWriter.
 */
package com.imaging.lib.api.internal.core.sections;

import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.model.ByteBuffer;
import app.image.model.FrameLike;
import app.image.model.LoadOptions;
import com.imaging.lib.api.graphics.ColorProfile;
import com.imaging.lib.api.internal.core.pipeline.ImageFilter;

public final class ImageData {
    private final int width;
    private final int height;
    private final int[] pixels;

    public ImageData(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    /** The pixel source of the merged picture; null when the section holds no pixels. */
    public ImageFilter createFilter(ColorProfile profile, ColorProfile secondProfile, LoadOptions options) {
        return pixels == null ? null : new PixelFilter(width, height, pixels.clone());
    }

    /** Samples per channel. */
    public long getDataSize() {
        return (long) width * height;
    }

    public void writeTo(ByteBuffer out) {
        out.writeBytes(IntEncoder.shortToBytes((short) 0));
    }

    private static final class PixelFilter extends FrameLike implements ImageFilter {
        PixelFilter(int width, int height, int[] pixels) {
            super(width, height, pixels, 0L);
        }
    }
}
