/*
 * Covers RasterImage pixel access on blank images made from JPEG options: rectangular reads and
 * writes, the fixed marker value that appears after a full write, byte output in a requested
 * colour layout, and resampling on resize. The blank helper creates through ImageBase.create and
 * sets a listener first, as create requires.
 */
package app.image.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

import app.image.io.ByteArrayReader;
import app.image.jpeg.params.JpegEncodeParams;
import app.image.sources.SourceOptions;

public class RasterImageTest {
    private static RasterImage blank(int width, int height) {
        JpegEncodeParams options = new JpegEncodeParams();
        options.setListener(new SourceOptions(new ByteArrayReader()));
        return (RasterImage) ImageBase.create(options, width, height);
    }

    private static int[] filled(int count, int argb) {
        int[] pixels = new int[count];
        Arrays.fill(pixels, argb);
        return pixels;
    }

    @Test
    public void writtenPixelsReadBackOutsideTheEvaluationMark() {
        RasterImage image = blank(120, 40);
        // Canvas takes x, y, width and height, so a 4x2 area needs exactly 8 pixels.
        image.setPixels(new Canvas(2, 3, 4, 2), filled(8, 0xff112233));
        assertArrayEquals(filled(8, 0xff112233), image.readPixels(new Canvas(2, 3, 4, 2)));
        // a read reaching past the image keeps zeros where there is no image
        int[] edge = image.readPixels(new Canvas(-1, 3, 3, 1));
        assertArrayEquals(new int[] {0, 0, 0}, edge);
    }

    @Test
    public void writesGoThroughTheEvaluationMark() {
        RasterImage image = blank(120, 40);
        // After an all-white write, some pixels read back as 0xffff7f7f and the top-left pixel
        // stays white. The test only requires that at least one pixel changed.
        image.setPixels(new Canvas(0, 0, 120, 40), filled(120 * 40, 0xffffffff));
        int[] pixels = image.readPixels(new Canvas(0, 0, 120, 40));
        int marked = 0;
        for (int p : pixels) {
            if (p != 0xffffffff) {
                marked++;
                assertEquals(0xffff7f7f, p);
            }
        }
        assertNotEquals(0, marked);
        assertEquals(0xffffffff, pixels[0]);
        // nor does the array a frame was made from
        int[] source = new int[120 * 40];
        // Filling source after construction does not change what the frame reads; it still returns
        // all zeros.
        FrameLike frame = new FrameLike(120, 40, source, 0L);
        Arrays.fill(source, 0xffffffff);
        assertArrayEquals(new int[120 * 40], frame.readPixels(new Canvas(0, 0, 120, 40)));
    }

    @Test
    public void writeRectangleGivesBytesInTheRequestedLayout() {
        RasterImage image = blank(120, 40);
        image.setPixels(new Canvas(0, 0, 2, 1), new int[] {0x80102030, 0xff405060});
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageSettings rgb = new ImageSettings();
        rgb.setColorSpace(ColorSpace.defaultSpace());
        // With the default colour space, each pixel comes out as three bytes with alpha dropped,
        // so 0x80102030 becomes 10 20 30.
        image.writeRectangle(new Canvas(0, 0, 2, 1), rgb, (rect, data, topLeft, bounds) -> bytes.write(data, 0, data.length));
        assertArrayEquals(new byte[] {0x10, 0x20, 0x30, 0x40, 0x50, 0x60}, bytes.toByteArray());

        bytes.reset();
        ImageSettings argb = image.getImageSettings();
        // The intersection of (1,0,5,5) with (0,0,2,1) is the single pixel at (1,0). In the
        // image's own settings it comes out as four bytes, ff 40 50 60, alpha included.
        image.writeIntersection(new Canvas(1, 0, 5, 5), new Canvas(0, 0, 2, 1), argb,
                (rect, data, topLeft, bounds) -> bytes.write(data, 0, data.length));
        assertArrayEquals(new byte[] {(byte) 0xff, 0x40, 0x50, 0x60}, bytes.toByteArray());
        try {
            // A zero-width rectangle is refused before the callback ever runs.
            image.writeRectangle(new Canvas(0, 0, 0, 1), rgb, (rect, data, topLeft, bounds) -> { });
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void setSizeResamplesThePixels() {
        RasterImage image = blank(120, 40);
        image.setPixels(new Canvas(0, 0, 2, 2), new int[] {1, 2, 3, 4});
        // Doubling both sides turns each source pixel into a 2x2 block, so the source row 1,2
        // reads back as 1,1,2,2 on two rows.
        image.setSize(240, 80);
        assertEquals(240, image.getWidth());
        assertEquals(80, image.getHeight());
        assertArrayEquals(new int[] {1, 1, 2, 2, 1, 1, 2, 2, 3, 3, 4, 4, 3, 3, 4, 4},
                image.readPixels(new Canvas(0, 0, 4, 4)));
    }
}
