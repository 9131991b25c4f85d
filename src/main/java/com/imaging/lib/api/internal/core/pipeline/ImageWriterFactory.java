/*
 * Creates the writer of a document's planar pixel data.
 */
package com.imaging.lib.api.internal.core.pipeline;

import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import com.imaging.lib.api.internal.core.sections.PsdHeader;

public final class ImageWriterFactory {
    private ImageWriterFactory() {
    }

    /**
     * Rejects any depth but 8 and 16 up front, since ImageWriter takes bytes per sample as depth /
     * 8. Row width and channel count come from the header, not from params.
     */
    public static ImageWriter createWriter(WriteParams params, ByteBuffer out, boolean cached, PsdHeader header, ArgbPaletteSource palette) {
        if (params.depth != 8 && params.depth != 16) {
            throw new IllegalArgumentException("Unsupported bit depth: " + params.depth);
        }
        return new ImageWriter(params, out, header.getColumns(), header.getChannelCount(), palette);
    }
}
