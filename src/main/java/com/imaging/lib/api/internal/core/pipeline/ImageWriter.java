/*
 * Writes a document's pixel data planar: every row of the first channel, then of the next, one
 * sample of the header's depth each (big-endian at 16 bits). Pixels arrive as ARGB rectangles;
 * once every pixel has arrived the channels of the colour mode are written: grey (1), palette
 * index (2), red, green, blue (3) or inverted cyan, magenta, yellow, black (4), then alpha and
 * any further channel.
 */
package com.imaging.lib.api.internal.core.pipeline;

import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import app.image.model.Canvas;

public final class ImageWriter {
    private final WriteParams params;
    private final ByteBuffer out;
    private final int width;
    private final int channelCount;
    private final ArgbPaletteSource palette;
    private int[] argb;
    private long received;

    ImageWriter(WriteParams params, ByteBuffer out, int width, int channelCount, ArgbPaletteSource palette) {
        this.params = params;
        this.out = out;
        this.width = width;
        this.channelCount = channelCount;
        this.palette = palette;
        this.argb = new int[(int) params.dataSize];
    }

    public void writePixels(Canvas rect, int[] pixels) {
        for (int y = 0; y < rect.getHeight(); y++) {
            System.arraycopy(pixels, y * rect.getWidth(), argb, (rect.getY() + y) * width + rect.getX(), rect.getWidth());
        }
        received += (long) rect.getWidth() * rect.getHeight();
        if (received == params.dataSize) {
            for (int channel = 0; channel < channelCount; channel++) {
                writeChannel(channel);
            }
        }
    }

    private void writeChannel(int channel) {
        int colorChannels = params.colorMode == 4 ? 4 : params.colorMode == 3 ? 3 : 1;
        int bytes = params.depth / 8;
        byte[] plane = new byte[argb.length * bytes];
        for (int i = 0; i < argb.length; i++) {
            int value = channel < colorChannels ? sample(argb[i], channel) : channel == colorChannels ? argb[i] >>> 24 : 0;
            plane[i * bytes] = (byte) value;
            if (bytes == 2) {
                plane[i * 2 + 1] = (byte) value;
            }
        }
        out.writeBytes(plane);
    }

    private int sample(int pixel, int channel) {
        int r = pixel >> 16 & 0xff;
        int g = pixel >> 8 & 0xff;
        int b = pixel & 0xff;
        switch (params.colorMode) {
            case 3:
                return channel == 0 ? r : channel == 1 ? g : b;
            case 4: {
                int max = Math.max(r, Math.max(g, b));
                if (channel == 3) {
                    return max;
                }
                int c = channel == 0 ? r : channel == 1 ? g : b;
                return max == 0 ? 255 : 255 - (max - c) * 255 / max;
            }
            case 2:
                return nearestIndex(pixel);
            default:
                return (r * 299 + g * 587 + b * 114) / 1000;
        }
    }

    private int nearestIndex(int pixel) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        int[] entries = palette.getArgbs();
        for (int i = 0; i < entries.length; i++) {
            int dr = (entries[i] >> 16 & 0xff) - (pixel >> 16 & 0xff);
            int dg = (entries[i] >> 8 & 0xff) - (pixel >> 8 & 0xff);
            int db = (entries[i] & 0xff) - (pixel & 0xff);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** The end of the data written so far. */
    public long getLength() {
        return out.getPosition();
    }

    public void dispose() {
        argb = null;
    }
}
