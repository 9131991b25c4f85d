/*
 * Opens GIF files as GifImage: the screen descriptor, the global colour table, then every block
 * in file order. Images become GifFrames (LZW-decoded, interlaced rows put in order), application
 * extensions become ApplicationExtensions (an XMP packet is read up to its magic trailer), and
 * other extensions are kept as they are. The first image is the active frame.
 */
package app.imaging.lib.core.internal.common.gifio;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gif.image.GifBlock;
import app.gif.image.GifImage;
import app.image.codec.core.runtime.base.errors.ImageException;
import app.image.model.ArgbPalette;
import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import app.image.model.ImageBase;
import app.image.model.ImageLoader;
import app.image.model.LoadOptions;
import app.imaging.lib.core.gifblocks.ApplicationExtension;
import app.imaging.lib.core.gifblocks.GifFrame;
import app.paint.engine.core.io.ByteSink;

/**
 * Parses a whole GIF byte array by moving a cursor, at, and builds a GifImage from its blocks.
 * createImage reads the screen descriptor and the global table, then handles each block introducer
 * until the trailer or the end of the data. frame decodes and de-interlaces image data into ARGB,
 * and extension turns application extensions into ApplicationExtension and keeps the others as
 * writers that emit them again. Since data and at are fields, createImage is synchronized and
 * drops data when it is done.
 */
public class GifReader implements ImageLoader {
    private byte[] data;
    private int at;

    @Override
    public boolean canLoad(ByteSink source) {
        // The position is restored, so probing leaves the source where it was.
        long position = source.getPosition();
        try {
            byte[] signature = new byte[4];
            int n = source.read(signature, 0, 4);
            // "GIF8" matches both the GIF87a and the GIF89a signatures.
            return n == 4 && Arrays.equals(signature, "GIF8".getBytes(StandardCharsets.US_ASCII));
        } finally {
            source.setPosition(position);
        }
    }

    @Override
    public synchronized ImageBase createImage(ByteBuffer buffer, LoadOptions options) {
        data = buffer.getData();
        // Skips the 6-byte signature and version.
        at = 6;
        try {
            int width = u16();
            int height = u16();
            int flags = u8();
            byte background = (byte) u8();
            byte aspect = (byte) u8();
            ScreenDescriptor screen = new ScreenDescriptor(width, height, flags, background, aspect);
            // Flag 0x80 marks a global table, and the low 3 bits give its size.
            ArgbPaletteSource global = (flags & 0x80) != 0 ? table(flags & 7) : null;
            List<GifBlock> blocks = new ArrayList<GifBlock>();
            GifFrame active = null;
            boolean trailer = false;
            while (at < data.length && !trailer) {
                int introducer = u8();
                if (introducer == 0x3b) {
                    trailer = true;
                } else if (introducer == 0x2c) {
                    GifFrame frame = frame(global);
                    // Only the first image read becomes the active frame.
                    active = active != null ? active : frame;
                    blocks.add(frame);
                } else if (introducer == 0x21) {
                    blocks.add(extension());
                } else {
                    throw new ImageException("Unknown GIF block " + introducer + ".");
                }
            }
            return GifImage.create(screen, blocks.toArray(new GifBlock[0]), global, trailer, active);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ImageException("The GIF data end too early.", e);
        } finally {
            data = null;
        }
    }

    private int u8() {
        return data[at++] & 0xff;
    }

    private int u16() {
        return u8() | u8() << 8;
    }

    private ArgbPaletteSource table(int sizeBits) {
        // 2 << n entries: n = 0 gives 2, and n = 7 gives 256.
        int[] argb = new int[2 << sizeBits];
        for (int i = 0; i < argb.length; i++) {
            // Every table colour is made fully opaque.
            argb[i] = 0xff000000 | u8() << 16 | u8() << 8 | u8();
        }
        return new ArgbPalette(argb, false);
    }

    private byte[] subBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each sub-block is a length byte and then that many bytes, until a zero length.
        for (int n = u8(); n > 0; n = u8()) {
            out.write(data, at, n);
            at += n;
        }
        return out.toByteArray();
    }

    private GifFrame frame(ArgbPaletteSource global) {
        int left = u16();
        int top = u16();
        int width = u16();
        int height = u16();
        int flags = u8();
        ArgbPaletteSource local = (flags & 0x80) != 0 ? table(flags & 7) : null;
        ArgbPaletteSource palette = local != null ? local : global;
        int minCodeSize = u8();
        byte[] indices = GifFrame.decode(subBlocks(), minCodeSize, width * height);
        int[] rowOrder = new int[height];
        // With interlacing, stored rows come in four passes; for height 5 the row order is 0, 4,
        // 2, 1, 3.
        if ((flags & 0x40) != 0) {
            int row = 0;
            int[][] passes = {{0, 8}, {4, 8}, {2, 4}, {1, 2}};
            for (int[] pass : passes) {
                for (int y = pass[0]; y < height; y += pass[1]) {
                    rowOrder[row++] = y;
                }
            }
        } else {
            for (int y = 0; y < height; y++) {
                rowOrder[y] = y;
            }
        }
        int[] argb = new int[width * height];
        int[] colors = palette != null ? palette.getArgbs() : new int[0];
        for (int row = 0; row < height; row++) {
            for (int x = 0; x < width; x++) {
                int index = indices[row * width + x] & 0xff;
                // An index beyond the table, or any index when there is no table, becomes 0.
                argb[rowOrder[row] * width + x] = index < colors.length ? colors[index] : 0;
            }
        }
        // Only the local table is given, so writing falls back to the container's global table.
        return new GifFrame(left, top, width, height, argb, local);
    }

    private GifBlock extension() {
        final int label = u8();
        // An application extension has label 0xFF and an 11-byte header block, which holds the
        // name and the auth code.
        if (label == 0xff && data[at] == 11) {
            at++;
            ApplicationExtension extension = new ApplicationExtension();
            extension.setName(new String(data, at, 8, StandardCharsets.US_ASCII));
            extension.setAuthCode(Arrays.copyOfRange(data, at + 8, at + 11));
            at += 11;
            // The raw bytes up to and including the magic trailer are kept, so setData adds no
            // second trailer.
            if ("XMP Data".equals(extension.getName())) {
                int start = at;
                int end = xmpEnd(start);
                at = end + 1; // the block terminator after the trailer
                extension.setData(Arrays.copyOfRange(data, start, end));
            } else {
                extension.setData(subBlocks());
            }
            return extension;
        }
        // Other extensions keep their body bytes and write them back in sub-blocks of up to 255
        // bytes.
        final byte[] body = subBlocks();
        return writer -> {
            writer.writeByte(0x21);
            writer.writeByte(label);
            GifFrame.writeSubBlocks(writer, body);
        };
    }

    /**
     * The position after the XMP magic trailer: a 0x01 followed by 0xFF down to 0x00; the 0x00
     * block terminator follows it.
     */
    private int xmpEnd(int start) {
        for (int i = start; i + 257 <= data.length; i++) {
            // Three byte checks filter the candidates before the full 257-byte comparison.
            if (data[i] == 1 && (data[i + 1] & 0xff) == 0xff && data[i + 256] == 0) {
                boolean trailer = true;
                for (int k = 1; k < 257 && trailer; k++) {
                    trailer = (data[i + k] & 0xff) == 256 - k;
                }
                if (trailer) {
                    return i + 257;
                }
            }
        }
        throw new ImageException("The XMP packet has no trailer.");
    }
}
