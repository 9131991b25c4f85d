package app.imaging.eps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import app.image.io.ByteArrayReader;
import app.image.jpeg.params.TiffImageTags;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.ImageBase;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import com.imaging.core.internal.image.VectorImage;
import pdf.library.core.base.runtime.system.collections.ObjectList;

public class AbstractEpsImageTest {
    private static final class Eps extends AbstractEpsImage {
        final ObjectList<ImageBase> previews = new ObjectList<ImageBase>();
        boolean raster = true;

        Eps(boolean defaults) {
            super(defaults);
        }

        @Override
        public boolean hasRasterPreview() {
            return raster;
        }

        @Override
        public ObjectList<ImageBase> getPreviews() {
            return previews;
        }

        @Override
        public int getPageCount() {
            return 1;
        }
    }

    private static FrameLike frame(int width, int height, int argb) {
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, argb);
        return new FrameLike(width, height, pixels, 128L);
    }

    @Test
    public void headerFieldsGetTheirDefaults() {
        Eps eps = new Eps(true);
        assertEquals("PS-Adobe-3.0 EPSF-3.0", eps.getHeader());
        assertTrue(eps.getCopyright().contains("(c)"));
        assertEquals(36, eps.getTitle().length());
        assertEquals(eps.getTitle().length(), new Eps(true).getTitle().length());

        Eps plain = new Eps(false);
        plain.setTitle("Chart");
        plain.setCopyright("Me");
        plain.initDefaults();
        assertEquals("Chart", plain.getTitle());
        assertEquals("Me", plain.getCopyright());
        assertNull(new Eps(false).getHeader());
    }

    @Test
    public void bestPreviewPrefersRasterPreviewsThenWidth() {
        Eps eps = new Eps(true);
        assertNull(eps.selectBestPreview());
        VectorImage wide = new VectorImage();
        wide.setSize(300, 10);
        FrameLike narrow = frame(100, 5, 0);
        FrameLike wider = frame(200, 5, 0);
        eps.previews.add(wide);
        assertSame(wide, eps.selectBestPreview());
        eps.previews.add(narrow);
        assertSame(narrow, eps.selectBestPreview());
        eps.previews.add(wider);
        assertSame(wider, eps.selectBestPreview());
        assertEquals(200, eps.getWidth());
        assertEquals(5, eps.getHeight());
        assertEquals(32, eps.getPixelFormatCount());
        eps.setPreviewIndex(0);
        assertEquals(300, eps.getWidth());
    }

    @Test
    public void previewIsDrawnToAStream() throws Exception {
        Eps eps = new Eps(true);
        eps.previews.add(frame(3, 2, 0xff336699));
        ByteArrayReader sink = new ByteArrayReader();
        eps.saveToFormat(sink, new TiffImageTags(15), Canvas.full());
        BufferedImage drawn = ImageIO.read(new ByteArrayInputStream(sink.toArray()));
        assertArrayEquals(new int[] {0xff336699, 0xff336699, 0xff336699}, drawn.getRGB(0, 1, 3, 1, null, 0, 3));
    }

    @Test
    public void exportToEpsAndMissingRasterPreviewAreRefused() {
        Eps eps = new Eps(true);
        try {
            eps.writeTo(new ByteArrayReader());
            fail();
        } catch (NotSupportedException expected) {
            assertTrue(expected.getMessage().endsWith("doesn't support export to EPS for now"));
        }
        eps.raster = false;
        try {
            eps.getWidth();
            fail();
        } catch (NotSupportedException expected) {
        }
    }
}
