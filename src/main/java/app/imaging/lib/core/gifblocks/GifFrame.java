/*
 * One image of a GIF file: its position on the logical screen, its ARGB pixels and, when it has
 * one, its local colour table. Written as an image descriptor, the local table, and the pixels as
 * indices into the local or else the container's global table (the nearest colour), LZW-coded in
 * sub-blocks.
 */
package app.imaging.lib.core.gifblocks;

import java.util.HashMap;
import java.util.Map;

import app.gif.image.GifBlock;
import app.image.model.ArgbPaletteSource;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.ImageBase;
import app.imaging.lib.core.exceptions.StateException;
import app.paint.engine.core.io.ByteSink;

/**
 * Holds one GIF image's screen offset, its ARGB pixels and an optional local colour table, and
 * writes them as a GIF image block. writeBlock maps each pixel to the nearest colour of the local
 * table, or else of the container's global one. It then emits the descriptor, the padded local
 * table, the minimum code size and the LZW data in sub-blocks. encode and decode are a static LZW
 * pair that GifReader also uses, with BitPacker packing codes least significant bit first.
 * ApplicationExtension and the other extension blocks share writeSubBlocks.
 */
public class GifFrame extends FrameLike implements GifBlock {
    private final int left;
    private final int top;
    private final ArgbPaletteSource localTable;

    public GifFrame(int left, int top, int width, int height, int[] argb, ArgbPaletteSource localTable) {
        super(width, height, argb, 4L);
        this.left = left;
        this.top = top;
        this.localTable = localTable;
    }

    @Override
    public int getFrameLeft() {
        return left;
    }

    /** GIF pixels are opaque palette colours. */
    @Override
    public boolean isAlphaSupported() {
        return false;
    }

    /** The local table, or the global table of the image holding this frame. */
    public ArgbPaletteSource getColorTable() {
        // Without a local table the frame depends on its container; a frame not placed in an image
        // has no table, and writeBlock then throws.
        if (localTable != null) {
            return localTable;
        }
        ImageBase container = getContainer();
        return container != null ? container.getPalette() : null;
    }

    @Override
    public void writeBlock(ByteSink writer) {
        ArgbPaletteSource table = getColorTable();
        if (table == null) {
            throw new StateException("The frame has no colour table to write its pixels with.");
        }
        int width = getWidth();
        int height = getHeight();
        int[] argb = readPixels(new Canvas(0, 0, width, height));
        byte[] indices = new byte[argb.length];
        // Caches the nearest index for each RGB value so that each distinct colour scans the table
        // only once; alpha is masked off first.
        Map<Integer, Integer> nearest = new HashMap<Integer, Integer>();
        for (int i = 0; i < argb.length; i++) {
            indices[i] = (byte) (int) nearest.computeIfAbsent(argb[i] & 0xffffff, rgb -> nearestIndex(table, rgb));
        }
        // GIF LZW needs a minimum code size of at least 2, so a two-entry table (1 bit) still
        // codes with 2, and a 16-entry table gives 4.
        int bits = Math.max(2, sizeBits(table.getEntryCount()));
        // Separator 0x2C, then left, top, width and height as little-endian 16-bit values, then
        // the packed byte: local flag 0x80 plus size bits minus one, for example 0x83 for 16
        // entries. Interlacing is never set.
        byte[] descriptor = {0x2c, (byte) left, (byte) (left >> 8), (byte) top, (byte) (top >> 8), (byte) width,
            (byte) (width >> 8), (byte) height, (byte) (height >> 8),
            (byte) (localTable != null ? 0x80 | sizeBits(localTable.getEntryCount()) - 1 : 0)};
        writer.write(descriptor, 0, descriptor.length);
        if (localTable != null) {
            // Padded to a power of two with zero (black) entries: 5 colours give 8 entries, which
            // is 24 bytes.
            byte[] rgb = new byte[3 << sizeBits(localTable.getEntryCount())];
            int[] colors = localTable.getArgbs();
            for (int i = 0; i < localTable.getEntryCount(); i++) {
                int c = colors[i];
                rgb[3 * i] = (byte) (c >> 16);
                rgb[3 * i + 1] = (byte) (c >> 8);
                rgb[3 * i + 2] = (byte) c;
            }
            writer.write(rgb, 0, rgb.length);
        }
        writer.writeByte(bits);
        writeSubBlocks(writer, encode(indices, bits));
    }

    /**
     * The smallest bit count whose power of two holds the entries, clamped to 1..8: 3 entries give
     * 2, and 300 entries still give 8.
     */
    private static int sizeBits(int entries) {
        int bits = 1;
        while ((1 << bits) < entries && bits < 8) {
            bits++;
        }
        return bits;
    }

    /**
     * Uses squared RGB distance; the strict comparison keeps the lowest index on ties, and an
     * empty table yields 0.
     */
    private static int nearestIndex(ArgbPaletteSource table, int rgb) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        int[] colors = table.getArgbs();
        for (int i = 0; i < table.getEntryCount(); i++) {
            int c = colors[i];
            long dr = (c >> 16 & 0xff) - (rgb >> 16 & 0xff);
            long dg = (c >> 8 & 0xff) - (rgb >> 8 & 0xff);
            long db = (c & 0xff) - (rgb & 0xff);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Writes data in sub-blocks of up to 255 bytes, then the zero-length terminator. */
    public static void writeSubBlocks(ByteSink writer, byte[] data) {
        // 600 bytes go out as blocks of 255, 255 and 90; empty data write only the terminator.
        for (int at = 0; at < data.length; at += 255) {
            int n = Math.min(255, data.length - at);
            writer.writeByte(n);
            writer.write(data, at, n);
        }
        writer.writeByte(0);
    }

    /** GIF LZW: variable-length codes from minCodeSize + 1 up to 12 bits, least significant first. */
    public static byte[] encode(byte[] indices, int minCodeSize) {
        BitPacker out = new BitPacker();
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        int codeSize = minCodeSize + 1;
        int next = end + 1;
        // Keys a string by its prefix code shifted past the 8-bit index that extends it.
        Map<Integer, Integer> codes = new HashMap<Integer, Integer>();
        out.write(clear, codeSize);
        if (indices.length > 0) {
            int prefix = indices[0] & 0xff;
            for (int i = 1; i < indices.length; i++) {
                int k = indices[i] & 0xff;
                Integer code = codes.get(prefix << 8 | k);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                out.write(prefix, codeSize);
                // Widens before storing the entry because the decoder adds each entry one code
                // later. With minCodeSize 2, once next reaches 8 the following codes are 4 bits,
                // just as the decoder widens when its own next reaches 8.
                if (next >= 1 << codeSize && codeSize < 12) {
                    codeSize++;
                }
                // At 4096 entries the table is full, so a 12-bit clear code resets both sides
                // instead of adding an entry.
                if (next < 4096) {
                    codes.put(prefix << 8 | k, next++);
                } else {
                    out.write(clear, codeSize);
                    codes.clear();
                    codeSize = minCodeSize + 1;
                    next = end + 1;
                }
                prefix = k;
            }
            out.write(prefix, codeSize);
            // Mirrors the entry the decoder adds for this last code, so the end code is written at
            // the width it will read.
            if (next >= 1 << codeSize && codeSize < 12) {
                codeSize++;
            }
        }
        out.write(end, codeSize);
        return out.toByteArray();
    }

    /** Decodes GIF LZW data into pixelCount indices; missing data leave zeros. */
    public static byte[] decode(byte[] data, int minCodeSize, int pixelCount) {
        // Zero-filled, so pixels that the data never reach stay at index 0.
        byte[] pixels = new byte[pixelCount];
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        int[] prefixes = new int[4096];
        byte[] suffixes = new byte[4096];
        int[] lengths = new int[4096];
        for (int i = 0; i < clear; i++) {
            suffixes[i] = (byte) i;
            lengths[i] = 1;
        }
        int codeSize = minCodeSize + 1;
        int next = end + 1;
        int previous = -1;
        int written = 0;
        long bitPosition = 0;
        byte[] string = new byte[4096];
        // Stops once every pixel is filled or too few bits remain for a whole code.
        while (written < pixelCount && bitPosition + codeSize <= 8L * data.length) {
            int code = 0;
            for (int b = 0; b < codeSize; b++, bitPosition++) {
                // Takes bits least significant first: bitPosition >> 3 picks the byte and & 7 the
                // bit, so 0x15 read at 3 bits gives 5, then 2.
                code |= (data[(int) (bitPosition >> 3)] >> (bitPosition & 7) & 1) << b;
            }
            // A clear code resets the width and the next code; no entry is added for the code that
            // follows it.
            if (code == clear) {
                codeSize = minCodeSize + 1;
                next = end + 1;
                previous = -1;
                continue;
            }
            if (code == end) {
                break;
            }
            if (previous != -1 && next < 4096) {
                // the new entry is the previous string plus the first byte of this one, which for
                // a code not yet defined is the previous string's first byte
                int first = code < next ? code : previous;
                // Follows prefixes back to a root code, whose suffix is the string's first byte.
                while (lengths[first] > 1) {
                    first = prefixes[first];
                }
                prefixes[next] = previous;
                suffixes[next] = suffixes[first];
                lengths[next] = lengths[previous] + 1;
                next++;
            }
            int entry = code;
            int length = lengths[entry];
            // Prefix links run from the last byte back to the first, so the string is filled from
            // its end.
            for (int i = length - 1, c = entry; i >= 0; i--, c = prefixes[c]) {
                string[i] = suffixes[c];
            }
            int n = Math.min(length, pixelCount - written);
            System.arraycopy(string, 0, pixels, written, n);
            written += n;
            previous = code;
            if (next == 1 << codeSize && codeSize < 12) {
                codeSize++;
            }
        }
        return pixels;
    }

    /**
     * Builds codes up in an int from the low end and emits each full byte; fewer than 8 bits stay
     * pending between calls.
     */
    private static final class BitPacker extends java.io.ByteArrayOutputStream {
        private int bits;
        private int count;

        void write(int code, int size) {
            // For example, code 5 at 3 bits and then 2 at 3 bits build 5 | 2 << 3 = 0x15, with 6
            // bits pending.
            bits |= code << count;
            count += size;
            while (count >= 8) {
                write(bits & 0xff);
                bits >>>= 8;
                count -= 8;
            }
        }

        @Override
        public synchronized byte[] toByteArray() {
            if (count > 0) {
                write(bits & 0xff);
                bits = 0;
                count = 0;
            }
            return super.toByteArray();
        }
    }
}
