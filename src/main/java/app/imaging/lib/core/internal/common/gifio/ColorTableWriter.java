/*
 * Writes a GIF colour table: red, green, blue per entry, padded with black to a power of two.
 */
package app.imaging.lib.core.internal.common.gifio;

import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import app.paint.engine.core.io.ByteSink;

public final class ColorTableWriter {
    private ColorTableWriter() {
    }

    /** The bits a table of this many entries takes: at least 1, at most 8. */
    static int sizeBits(int entries) {
        int bits = 1;
        while ((1 << bits) < entries && bits < 8) {
            bits++;
        }
        return bits;
    }

    public static void write(ByteBuffer buffer, ArgbPaletteSource palette) {
        write(buffer.getWriter(), palette);
    }

    static void write(ByteSink sink, ArgbPaletteSource palette) {
        byte[] table = new byte[3 << sizeBits(palette.getEntryCount())];
        int[] colors = palette.getArgbs();
        for (int i = 0; i < palette.getEntryCount(); i++) {
            int argb = colors[i];
            table[3 * i] = (byte) (argb >> 16);
            table[3 * i + 1] = (byte) (argb >> 8);
            table[3 * i + 2] = (byte) argb;
        }
        sink.write(table, 0, table.length);
    }
}
