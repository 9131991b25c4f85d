/*
 * Exercises ImageBase's static entry points: create builds a blank image from encode options, load
 * and loadFromPath detect the format from bytes, and the save methods write whatever format the
 * options choose. The png and gradient helpers produce PNG bytes from a known ARGB array, so
 * decoded pixels can be compared exactly with the source. Each test builds its own images and
 * shares no state with the others. Failure cases check both the exception type and the message of
 * its wrapped cause.
 */
package app.image.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.image.codec.core.listeners.ListenerHandle;
import app.image.codec.core.runtime.base.errors.ImageException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.image.codec.core.runtime.base.pipeline.ImageCodec;
import app.image.exceptions.ImageSaveException;
import app.image.io.ByteArrayReader;
import app.image.jpeg.params.FlagOptions;
import app.image.jpeg.params.JpegEncodeParams;
import app.image.jpeg.params.RowOptions;
import app.image.jpeg.params.TiffImageTags;
import app.image.sources.SourceOptions;

public class ImageBaseTest {
    /**
     * Encodes a row-major ARGB array as PNG through ImageIO; the array must hold at least
     * width*height values, and each row starts at a multiple of width.
     */
    private static byte[] png(int[] argb, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, argb, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int[] gradient(int width, int height) {
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            // Shifts bind looser than % and *, so red is column*20 and green is row*30, with blue
            // fixed at 0x40. For width 6 and i = 11: column 5 and row 1 give 0xff641e40. Channels
            // stay below 256 only up to 13 columns and 9 rows.
            argb[i] = 0xff000000 | (i % width * 20) << 16 | (i / width * 30) << 8 | 0x40;
        }
        return argb;
    }

    @Test
    public void createMakesBlankImageOfTheOptionsFormat() {
        JpegEncodeParams options = new JpegEncodeParams();
        // A listener must be set before create; createChecksOptionsListenerAndSize shows that
        // without one the call throws NullArgumentException.
        options.setListener(new SourceOptions(new ByteArrayReader()));
        ImageBase image = ImageBase.create(options, 40, 30);
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
        // The format code follows the options type: JpegEncodeParams yields 8 here and
        // TiffImageTags yields 128 below.
        assertEquals(8L, image.getFileFormat());
        // A new image is all zeros, checked at the first index and at the last, 40*30-1 = 1199.
        int[] pixels = ((RasterImage) image).readPixels(new Canvas(0, 0, 40, 30));
        assertEquals(0, pixels[0]);
        assertEquals(0, pixels[40 * 30 - 1]);

        TiffImageTags tags = new TiffImageTags(14);
        tags.setListener(new SourceOptions(new ByteArrayReader()));
        assertEquals(128L, ImageBase.create(tags, 5, 5).getFileFormat());
    }

    @Test
    public void aCopyOfOptionsHoldsItsOwnShareOfTheListenersCodec() {
        ImageCodec codec = new ImageCodec("source");
        FlagOptions options = new FlagOptions();
        options.setListener(new ListenerHandle() {
            // Only getCodec matters to these options: createBuffer returns null and setCodec
            // ignores its argument.
            public ByteBuffer createBuffer() {
                return null;
            }

            public Object getCodec() {
                return codec;
            }

            public void setCodec(Object value) {
            }
        });
        // The copy releases only its own share, so the codec survives until the original releases
        // too.
        options.copy().releaseResources();
        assertFalse(codec.isDisposed());
        options.releaseResources();
        assertTrue(codec.isDisposed());
    }

    @Test
    public void createChecksOptionsListenerAndSize() {
        JpegEncodeParams options = new JpegEncodeParams();
        try {
            // Checks run in a fixed order: a missing listener comes first, then a zero height, and
            // last an options type with no image maker behind it.
            ImageBase.create(options, 10, 10);
            fail();
        } catch (NullArgumentException expected) {
        }
        options.setListener(new SourceOptions(new ByteArrayReader()));
        try {
            ImageBase.create(options, 10, 0);
            fail();
        } catch (IllegalValueException expected) {
        }
        RowOptions unknown = new RowOptions();
        unknown.setListener(new SourceOptions(new ByteArrayReader()));
        try {
            ImageBase.create(unknown, 10, 10);
            fail();
        } catch (ImageException expected) {
            assertTrue(expected.getCause().getMessage().startsWith("Cannot create a new image"));
        }
    }

    @Test
    public void loadFindsFormatFromStreamAndPath() throws Exception {
        int[] argb = gradient(6, 4);
        byte[] data = png(argb, 6, 4);
        // With null options, load detects PNG from the bytes alone and reports format code 16.
        RasterImage image = (RasterImage) ImageBase.load(new ByteArrayReader(data), null);
        assertEquals(16L, image.getFileFormat());
        assertArrayEquals(argb, image.readPixels(new Canvas(0, 0, 6, 4)));

        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), data);
        RasterImage fromFile = (RasterImage) ImageBase.loadFromPath(file.getPath());
        assertArrayEquals(argb, fromFile.readPixels(new Canvas(0, 0, 6, 4)));
        fromFile.dispose();
    }

    @Test
    public void loadReportsProgressAndRefusesUnknownData() throws Exception {
        final StringBuilder steps = new StringBuilder();
        LoadOptions options = new LoadOptions();
        // Only the step numbers are recorded. A small PNG load reports steps 2, 3, 4 and 5 in that
        // order.
        options.setProgressHandler((step, count) -> steps.append(step));
        ImageBase.load(new ByteArrayReader(png(gradient(2, 2), 2, 2)), options);
        assertEquals("2345", steps.toString());
        try {
            // Bytes of no known format fail with a fixed top-level message that wraps the
            // underlying open error.
            ImageBase.load(new ByteArrayReader("not an image".getBytes("US-ASCII")), null);
            fail();
        } catch (ImageException expected) {
            assertEquals("Image loading failed.", expected.getMessage());
            assertTrue(expected.getCause().getMessage().startsWith("Cannot open an image"));
        }
    }

    @Test
    public void saveWritesTheFormatTheOptionsChoose() throws Exception {
        int[] argb = gradient(6, 4);
        ImageBase image = ImageBase.load(new ByteArrayReader(png(argb, 6, 4)), null);

        ByteArrayReader tiff = new ByteArrayReader();
        // Canvas.full() selects the whole image. The TIFF output decodes back to the exact source
        // pixels, so this save is lossless.
        image.saveToFormat(tiff, new TiffImageTags(15), Canvas.full());
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(tiff.toArray()));
        assertArrayEquals(argb, decoded.getRGB(0, 0, 6, 4, null, 0, 6));

        File file = File.createTempFile("image", ".jpg");
        file.deleteOnExit();
        image.save(file.getPath(), new JpegEncodeParams());
        BufferedImage jpeg = ImageIO.read(file);
        assertEquals(6, jpeg.getWidth());
        int red = jpeg.getRGB(5, 3) >> 16 & 0xff;
        // JPEG is lossy, so the red channel at (5,3), which gradient sets to 5*20 = 100, only
        // needs to land within 24 of that value.
        assertTrue("red " + red, Math.abs(red - 100) < 24);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.saveToStream(stream, new TiffImageTags(15));
        assertEquals(4, ImageIO.read(new ByteArrayInputStream(stream.toByteArray())).getHeight());
    }

    @Test
    public void saveRefusesFormatWithoutEncoderAndDisposedImage() throws Exception {
        ImageBase image = ImageBase.load(new ByteArrayReader(png(gradient(2, 2), 2, 2)), null);
        try {
            // RowOptions has no encoder, so the save fails with ImageSaveException before any
            // output is produced.
            image.saveToFormat(new ByteArrayReader(), new RowOptions(), Canvas.full());
            fail();
        } catch (ImageSaveException expected) {
            assertTrue(expected.getCause().getMessage().startsWith("Cannot save to the specified format"));
        }
        image.dispose();
        try {
            // Once the image is disposed, a save may fail with either exception type; both are
            // accepted.
            image.saveToFormat(new ByteArrayReader(), new TiffImageTags(15), Canvas.full());
            fail();
        } catch (IllegalStateException | ImageException expected) {
        }
    }
}
