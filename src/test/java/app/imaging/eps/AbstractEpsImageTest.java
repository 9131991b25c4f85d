/*
 * Loads DOS EPS binary files built in memory and checks how AbstractEpsImage uses their TIFF part
 * as a raster preview. Size, bits per pixel and saving all come from the selected preview; a WMF
 * part is never counted as a raster preview. A plain PostScript file with no preview can report
 * its header fields but refuses to give a size, to save, or to export.
 */
package app.imaging.eps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;

import app.image.io.ByteArrayReader;
import app.image.jpeg.params.TiffImageTags;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.ImageBase;
import com.imaging.core.internal.image.VectorImage;

public class AbstractEpsImageTest {
    /**
     * The bounding box here is 3 by 2. Later tests show that the reported size follows the TIFF
     * preview instead.
     */
    private static final byte[] PS = "%!PS-Adobe-3.0 EPSF-3.0\n%%BoundingBox: 0 0 3 2\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    private static byte[] tiff(int width, int height, int argb) {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, argb);
        ByteArrayReader sink = new ByteArrayReader();
        // Builds the TIFF part by saving a solid-colour frame through the same TIFF options the
        // tests use to save.
        new FrameLike(width, height, pixels, 128L).saveToFormat(sink, new TiffImageTags(15), Canvas.full());
        return sink.toArray();
    }

    /** A DOS EPS binary file: its 30-byte header, the PostScript, then the WMF and TIFF parts. */
    private static AbstractEpsImage dosEps(byte[] wmf, byte[] tiff) {
        // The WMF part starts right after the 30-byte header and the PostScript text; the TIFF
        // part follows the WMF part.
        int at = 30 + PS.length;
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(at + wmf.length + tiff.length).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian header: the magic value, then offset and length for the PostScript, the
        // WMF part and the TIFF part in that order, and last a 16-bit field of all ones.
        file.putInt(0xC6D3D0C5).putInt(30).putInt(PS.length).putInt(at).putInt(wmf.length).putInt(at + wmf.length).putInt(tiff.length).putShort((short) -1);
        return load(file.put(PS).put(wmf).put(tiff).array());
    }

    private static AbstractEpsImage load(byte[] data) {
        return (AbstractEpsImage) ImageBase.load(new ByteArrayReader(data), null);
    }

    @Test
    public void sizeIsTheTiffPreviewsSize() {
        AbstractEpsImage small = dosEps(new byte[0], tiff(3, 2, 0xff336699));
        // The bounding box is still 3 by 2, yet this image reports 40x25, the size of its TIFF
        // part.
        AbstractEpsImage large = dosEps(new byte[0], tiff(40, 25, 0xff336699));
        assertEquals(3, small.getWidth());
        assertEquals(2, small.getHeight());
        assertEquals(40, large.getWidth());
        assertEquals(25, large.getHeight());
        assertEquals(32, large.getBitsPerPixel());
    }

    @Test
    public void theTiffPartIsTheRasterPreviewAndTheWmfPartIsNot() {
        // The four WMF bytes do not count as a preview; only the TIFF part appears in getPreviews.
        AbstractEpsImage eps = dosEps(new byte[] {1, 0, 9, 0}, tiff(3, 2, 0));
        assertTrue(eps.hasRasterPreview());
        assertEquals(1, eps.getPreviews().size());
        AbstractEpsImage wmfOnly = dosEps(new byte[] {1, 0, 9, 0}, new byte[0]);
        assertFalse(wmfOnly.hasRasterPreview());
        assertEquals(0, wmfOnly.getPreviews().size());
    }

    @Test
    public void bestPreviewPrefersTheRasterPreviewToAWiderVectorOne() {
        AbstractEpsImage eps = dosEps(new byte[0], tiff(3, 2, 0));
        ImageBase raster = eps.getPreviews().get(0);
        VectorImage wide = new VectorImage();
        wide.setSize(300, 10);
        eps.getPreviews().add(wide);
        // The raster preview wins over a wider vector one. After setPreviewIndex(1), the size
        // comes from the vector preview instead.
        assertSame(raster, eps.selectBestPreview());
        eps.setPreviewIndex(1);
        assertEquals(300, eps.getWidth());
    }

    @Test
    public void savingDrawsThePreview() throws Exception {
        ByteArrayReader sink = new ByteArrayReader();
        dosEps(new byte[0], tiff(3, 2, 0xff336699)).saveToFormat(sink, new TiffImageTags(15), Canvas.full());
        BufferedImage drawn = ImageIO.read(new ByteArrayInputStream(sink.toArray()));
        // Row 1 of the saved output is all the preview colour, so the save draws the TIFF preview.
        assertArrayEquals(new int[] {0xff336699, 0xff336699, 0xff336699}, drawn.getRGB(0, 1, 3, 1, null, 0, 3));
    }

    @Test
    public void headerFieldsGetTheirDefaults() {
        AbstractEpsImage eps = load(PS);
        assertEquals("PS-Adobe-3.0 EPSF-3.0", eps.getHeader());
        assertTrue(eps.getCopyright().contains("(c)"));
        assertEquals(36, eps.getTitle().length());
    }

    @Test
    public void exportToEpsIsRefused() {
        try {
            // Export to EPS is refused with UnsupportedOperationException, checked by the end of
            // its message.
            load(PS).writeTo(new ByteArrayReader());
            fail();
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().endsWith("doesn't support export to EPS for now"));
        }
    }

    @Test
    public void aPlainEpsHasNoSizeAndCannotBeSaved() {
        AbstractEpsImage eps = load(PS);
        // Without a raster preview, getWidth and saveToFormat fail with the same message prefix.
        for (Runnable job : new Runnable[] {eps::getWidth, () -> eps.saveToFormat(new ByteArrayReader(), new TiffImageTags(15), Canvas.full())}) {
            try {
                job.run();
                fail();
            } catch (UnsupportedOperationException expected) {
                assertTrue(expected.getMessage().startsWith("Currently only raster preview is supported"));
            }
        }
    }
}
