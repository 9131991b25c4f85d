/*
 * Checks GifImage built from a screen descriptor and one full-screen frame over a four-colour
 * palette. The tests cover editing the block list, background and direct-write queries, resizing,
 * and palette size rules. Saving is checked with and without the trailer, and reading back uses
 * both ImageIO and ImageBase.load. A final test round-trips XMP metadata twice through save and
 * load. Every image comes from the gif helper and every byte array from save.
 */
package app.gif.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;

import app.image.engine.core.metadata.MetadataNode;
import app.image.io.ByteArrayReader;
import app.image.jpeg.params.FlagOptions;
import app.image.metadata.Metadata;
import app.image.model.ArgbPalette;
import app.image.model.Canvas;
import lib.palette.bytes.BytePalette;
import app.image.model.ImageBase;
import app.imaging.lib.core.exceptions.StateException;
import app.imaging.lib.core.gifblocks.ApplicationExtension;
import app.imaging.lib.core.gifblocks.GifFrame;
import app.imaging.lib.core.internal.common.gifio.ScreenDescriptor;
import app.imaging.lib.core.internal.common.xmp.XmpParser;

public class GifImageTest {
    private static final int[] COLORS = {0xff000000, 0xffff0000, 0xff00ff00, 0xff0000ff};

    /**
     * The single frame is both the only block and the active frame. trailer chooses whether the
     * saved data ends in the 0x3b trailer byte.
     */
    private static GifImage gif(int width, int height, int[] argb, boolean trailer) {
        ArgbPalette palette = new ArgbPalette(COLORS, false);
        ScreenDescriptor screen = new ScreenDescriptor(width, height, 0, (byte) 2, (byte) 0);
        screen.setPalette(palette);
        GifFrame frame = new GifFrame(0, 0, width, height, argb, null);
        return GifImage.create(screen, new GifBlock[] {frame}, palette, trailer, frame);
    }

    private static byte[] save(GifImage image) {
        // saveToFormat writes into the ByteArrayReader, and toArray returns what was written.
        ByteArrayReader sink = new ByteArrayReader();
        image.saveToFormat(sink, new FlagOptions(), Canvas.full());
        return sink.toArray();
    }

    /**
     * Counts overlapping matches by trying every start position. For example, "aa" occurs twice in
     * "aaa".
     */
    private static int count(byte[] data, String text) {
        byte[] pattern = text.getBytes(StandardCharsets.US_ASCII);
        int found = 0;
        for (int i = 0; i + pattern.length <= data.length; i++) {
            boolean match = true;
            for (int k = 0; k < pattern.length && match; k++) {
                match = data[i + k] == pattern[k];
            }
            found += match ? 1 : 0;
        }
        return found;
    }

    @Test
    public void createEditsBlocksAndTakesSizeAndBackground() {
        GifImage image = gif(3, 2, new int[6], true);
        GifFrame frame = image.getActiveFrame();
        assertEquals(3, image.getWidth());
        assertEquals(0xff00ff00, image.buildBackgroundColor().toArgb());
        ApplicationExtension loop = new ApplicationExtension();
        image.addBlock(loop);
        ApplicationExtension first = new ApplicationExtension();
        image.insertBlock(0, first);
        // insertBlock(0, ...) puts its block ahead of the frame, while addBlock appends, giving
        // first, frame, loop.
        assertArrayEquals(new GifBlock[] {first, frame, loop}, image.getBlocks());
        image.removeBlock(frame);
        // Removing the active frame leaves no active frame. The height, 2, still comes from the
        // screen.
        assertNull(image.getActiveFrame());
        assertEquals(2, image.getHeight());
        assertEquals(2, image.getBitsPerPixel());
    }

    @Test
    public void backgroundFillAndDirectWriteAnswerWithAndWithoutTableOrFrame() {
        GifImage image = gif(2, 2, new int[4], true);
        assertTrue(image.hasBackgroundFill());
        image.removeBlock(image.getActiveFrame());
        // With the only frame removed, direct writing is no longer offered.
        assertFalse(image.supportsDirectWrite());
        ScreenDescriptor screen = new ScreenDescriptor(2, 2, 0, (byte) 2, (byte) 0);
        // Without a palette and without blocks, there is no background fill.
        assertFalse(GifImage.create(screen, new GifBlock[0], null, true, null).hasBackgroundFill());
    }

    @Test
    public void setSizeResizesEveryFrameAndTheScreen() {
        GifImage image = gif(2, 1, new int[] {COLORS[1], COLORS[2]}, true);
        image.setSize(4, 2);
        assertEquals(4, image.getWidth());
        // Row 1 of the 4 by 2 result repeats each source pixel twice: red, red, green, green. So
        // the scaling copies pixels and does not blend them.
        assertArrayEquals(new int[] {COLORS[1], COLORS[1], COLORS[2], COLORS[2]}, image.readPixels(new Canvas(0, 1, 4, 1)));
        image.removeBlock(image.getActiveFrame());
        // The size holds after the frame is gone, so setSize also changed the screen, not only the
        // frame.
        assertEquals(4, image.getWidth());
        assertEquals(2, image.getHeight());
    }

    @Test
    public void paletteMustHoldAPowerOfTwoEntries() {
        GifImage image = gif(2, 2, new int[4], true);
        try {
            // Three entries is not a power of two, so StateException is thrown. The two-entry
            // palette is then kept as the same object.
            image.setPalette(new ArgbPalette(new int[3], false));
            fail();
        } catch (StateException expected) {
        }
        ArgbPalette two = new ArgbPalette(new int[] {0xff000000, 0xffffffff}, false);
        image.setPalette(two);
        assertSame(two, image.getPalette());
    }

    @Test
    public void savedFileOpensWithItsPixels() throws Exception {
        int[] argb = new int[40 * 30];
        for (int i = 0; i < argb.length; i++) {
            // The pattern uses blocks 5 pixels wide and 7 rows tall, cycling through the colours
            // with index (x / 5 + y / 7) % 4. For x = 12, y = 8 this is (2 + 1) % 4 = 3, blue.
            argb[i] = COLORS[(i % 40 / 5 + i / 40 / 7) % 4];
        }
        byte[] data = save(gif(40, 30, argb, true));
        assertEquals(0x3b, data[data.length - 1]);
        byte[] open = save(gif(2, 2, new int[4], false));
        assertEquals(0, open[open.length - 1]); // the last data block's terminator, no trailer
        GifImage named = gif(2, 2, new int[4], true);
        ApplicationExtension noCode = new ApplicationExtension();
        noCode.setAuthCode(null);
        named.addBlock(noCode);
        byte[] withBlock = save(named); // an application block without an auth code
        assertEquals(0x3b, withBlock[withBlock.length - 1]);
        // ImageIO decodes the saved bytes as a second check. getRGB must return exactly the ARGB
        // values written.
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(data));
        assertArrayEquals(argb, read.getRGB(0, 0, 40, 30, null, 0, 40));

        GifImage loaded = (GifImage) ImageBase.load(new ByteArrayReader(data), null);
        assertArrayEquals(argb, loaded.readPixels(new Canvas(0, 0, 40, 30)));
    }

    @Test
    public void bytePaletteEntriesAreWrittenAsTheirColours() throws Exception {
        // The byte palette is built from the same four colours and is also given to the frame.
        // Both readers must then return the colours, not the palette indices.
        BytePalette palette = BytePalette.fromPalette(new ArgbPalette(COLORS, false));
        ScreenDescriptor screen = new ScreenDescriptor(4, 1, 0, (byte) 2, (byte) 0);
        screen.setPalette(palette);
        GifFrame frame = new GifFrame(0, 0, 4, 1, COLORS, palette);
        byte[] data = save(GifImage.create(screen, new GifBlock[] {frame}, palette, true, frame));
        assertArrayEquals(COLORS, ImageIO.read(new ByteArrayInputStream(data)).getRGB(0, 0, 4, 1, null, 0, 4));
        GifImage loaded = (GifImage) ImageBase.load(new ByteArrayReader(data), null);
        assertArrayEquals(COLORS, loaded.readPixels(new Canvas(0, 0, 4, 1)));
    }

    @Test
    public void metadataIsWrittenAsOneXmpBlockAndReadBack() throws Exception {
        GifImage image = gif(2, 2, new int[] {COLORS[1], COLORS[2], COLORS[3], COLORS[0]}, true);
        Metadata old = new XmpParser("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\""
                + "http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " dc:format=\"image/gif\"/></rdf:RDF></x:xmpmeta>").parse();
        image.setMetadata(old);
        GifImage once = (GifImage) ImageBase.load(new ByteArrayReader(save(image)), null);
        assertEquals("image/gif", once.getMetadata().getNodes().iterator().next().getValue());

        // The XMP exported by the loaded image is parsed again and extended with a value
        // containing "&". That value must survive XML escaping on save and load.
        Metadata changed = new XmpParser(once.getMetadata().toXmp()).parse();
        changed.addNode(new MetadataNode("http://ns.adobe.com/xap/1.0/", "xmp:CreatorTool", "test & check"));
        once.setMetadata(changed);
        byte[] data = save(once);
        // The GIF XMP application block starts with the identifier "XMP Data" and the code "XMP".
        // A single match after saving the reloaded image means the earlier packet was replaced,
        // not kept alongside the new one.
        assertEquals(1, count(data, "XMP DataXMP"));
        // the XMP block comes last: its magic trailer ends 02 01 00, then the block terminator
        assertArrayEquals(new byte[] {2, 1, 0, 0, 0x3b}, java.util.Arrays.copyOfRange(data, data.length - 5, data.length));
        GifImage twice = (GifImage) ImageBase.load(new ByteArrayReader(data), null);
        java.util.Iterator<MetadataNode> nodes = twice.getMetadata().getNodes().iterator();
        assertEquals("image/gif", nodes.next().getValue());
        assertEquals("test & check", nodes.next().getValue());

        // Counting with allowSearch true scans the whole file. One image, with pixel 0,0 red,
        // shows the XMP block was not read as another frame.
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            assertEquals(1, reader.getNumImages(true));
            assertEquals(COLORS[1], reader.read(0).getRGB(0, 0));
        }
    }
}
