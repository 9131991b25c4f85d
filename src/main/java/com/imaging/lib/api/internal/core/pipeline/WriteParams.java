/*
 * What an ImageWriter writes: the colour mode, the samples per channel and the bits per sample.
 */
package com.imaging.lib.api.internal.core.pipeline;

public final class WriteParams {
    final short colorMode;
    final long dataSize;
    final int depth;

    public WriteParams(short colorMode, long dataSize, int depth) {
        this.colorMode = colorMode;
        this.dataSize = dataSize;
        this.depth = depth;
    }
}
