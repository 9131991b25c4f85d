/*
 * Exercises SvgImage from loading through rendering and saving. Documents are loaded from UTF-8
 * bytes, and pixels are read back from the rasterized image to check what was drawn. renderTo and
 * exportVector write SVG sized in points from the width and height of the SvgRasterizationOptions
 * filter. saveToFormat writes either SVG or a JPEG of the raster. Most written output is loaded
 * again, so each write is checked by reading it back.
 */
package lib.svgdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.image.exceptions.ImageStateException;
import app.image.io.ByteArrayReader;
import app.image.jpeg.params.SvgOptions;
import app.image.jpeg.params.JpegEncodeParams;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.RasterImage;
import app.render.errors.UnsupportedTypeException;
import java.nio.charset.StandardCharsets;
import lib.imaging.sdk.engine.exceptions.ImageLoadException;
import lib.imaging.sdk.engine.options.SvgRasterizationOptions;
import org.junit.Test;

public class SvgImageTest {
	/**
	 * A 200 by 100 document whose left half is opaque red and right half opaque blue, so one pixel
	 * per half shows which side was drawn where.
	 */
	private static final String HALVES = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\">"
			+ "<rect width=\"100\" height=\"100\" fill=\"#ff0000\"/><rect x=\"100\" width=\"100\" height=\"100\" fill=\"#0000ff\"/></svg>";

	private static SvgImage load(String text) {
		return SvgImage.load(new ByteArrayReader(text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Reads one ARGB pixel through a one-by-one canvas at (x, y).
	 */
	private static int pixel(SvgImage image, int x, int y) {
		return ((RasterImage) image.getImage()).readPixels(new Canvas(x, y, 1, 1))[0];
	}

	/**
	 * Puts the page size into the rasterization filter, where renderTo and exportVector take their
	 * output size from.
	 */
	private static SvgOptions page(int width, int height) {
		SvgRasterizationOptions filter = new SvgRasterizationOptions();
		filter.setWidth(width);
		filter.setHeight(height);
		SvgOptions options = new SvgOptions();
		options.setFilter(filter);
		return options;
	}

	private static String render(SvgImage image, SvgOptions options) {
		ByteArrayReader out = new ByteArrayReader();
		SvgImage.renderTo(out, image, options);
		return new String(out.toArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void loadTakesTheSizeFromTheDocumentAndDrawsIt() {
		SvgImage image = load(HALVES);
		assertEquals(200, image.getWidth());
		assertEquals(100, image.getHeight());
		// Colours are ARGB: 0xFFFF0000 is opaque red in the left half, 0xFF0000FF opaque blue in
		// the right.
		assertEquals(0xFFFF0000, pixel(image, 50, 50));
		assertEquals(0xFF0000FF, pixel(image, 150, 50));
	}

	@Test
	public void renderWritesSvgSizedToThePageInPoints() {
		// A 300 by 150 point page loads back as 400 by 200 pixels, a factor of 4/3, so pixel (300,
		// 100) lands in the right, blue half.
		String text = render(load(HALVES), page(300, 150));
		assertTrue(text, text.contains("width=\"300pt\""));
		SvgImage again = load(text);
		assertEquals(400, again.getWidth());
		assertEquals(200, again.getHeight());
		assertEquals(0xFF0000FF, pixel(again, 300, 100));
	}

	@Test
	public void ownSaveWritesTheImageAtItsSize() {
		ByteArrayReader out = new ByteArrayReader();
		// With plain SvgOptions and the full canvas, the document is written at its own 200 by 100
		// size.
		load(HALVES).saveToFormat(out, new SvgOptions(), Canvas.full());
		SvgImage again = load(new String(out.toArray(), StandardCharsets.UTF_8));
		assertEquals(200, again.getWidth());
		assertEquals(0xFFFF0000, pixel(again, 10, 10));
	}

	@Test
	public void exportVectorWritesTheOtherImageAsSvg() {
		// A two-pixel raster, red then blue, is exported as an embedded base64 PNG. A 30 by 15
		// point page loads back 40 pixels wide, so x 5 falls in the red half and x 35 in the blue
		// one.
		RasterImage raster = new FrameLike(2, 1, new int[] {0xFFFF0000, 0xFF0000FF}, 0L);
		ByteArrayReader out = new ByteArrayReader();
		SvgImage.exportVector(out, raster, page(30, 15));
		String text = new String(out.toArray(), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("data:image/png;base64,"));
		SvgImage again = load(text);
		assertEquals(40, again.getWidth());
		assertEquals(0xFFFF0000, pixel(again, 5, 10));
		assertEquals(0xFF0000FF, pixel(again, 35, 10));
	}

	@Test(expected = UnsupportedTypeException.class)
	public void exportNeedsSvgOptions() {
		SvgOptions options = new SvgOptions();
		// A filter of another options type is refused; export needs SvgRasterizationOptions.
		options.setFilter(new app.image.jpeg.params.DocumentOptions());
		SvgImage.exportVector(new ByteArrayReader(), new FrameLike(1, 1, new int[1], 0L), options);
	}

	@Test(expected = UnsupportedTypeException.class)
	public void exportNeedsAPositivePageSize() {
		// A zero page width is refused even with a positive height.
		SvgImage.exportVector(new ByteArrayReader(), new FrameLike(1, 1, new int[1], 0L), page(0, 600));
	}

	@Test
	public void resizeScalesTheMediaBoxAndWrapsTheContentsInOneScaledGroup() {
		SvgImage image = load(HALVES);
		// Going from 200 by 100 to 400 by 50 scales x by 2 and y by 0.5, the factors that appear
		// in the single wrapping group's matrix. The raster is redrawn at the new width.
		image.setSize(400, 50);
		assertEquals(400, image.getWidth());
		assertEquals(400, image.getImage().getWidth());
		assertEquals(1, image.getDocument().getContentCount());
		// A zero page size renders at the image's own, now resized, 400 by 50. The svg element's
		// attributes may come in either order, so both forms are accepted.
		String text = render(image, page(0, 0));
		assertTrue(text, text.contains("width=\"400\" height=\"50\"") || text.contains("height=\"50\" viewBox=\"0 0 400 50\" width=\"400\""));
		assertTrue(text, text.contains("<g transform=\"matrix(2.0 0.0 0.0 0.5 0.0 0.0)\">"));
		assertEquals(0xFF0000FF, pixel(load(text), 300, 25));

		// Returning to the first size still leaves one content group, now with an identity matrix,
		// so repeated resizes keep one group scaled against the original size.
		image.setSize(200, 100);
		assertEquals(1, image.getDocument().getContentCount());
		assertTrue(render(image, page(0, 0)).contains("<g transform=\"matrix(1.0 0.0 0.0 1.0 0.0 0.0)\">"));
	}

	@Test
	public void textThatIsNotSvgKeepsTheRawStreamAndCannotBeRendered() {
		// Text that is not an svg document loads with zero size and no document. Rendering it must
		// throw ImageLoadException; reaching the end without one fails the test.
		SvgImage image = load("<html/>");
		assertEquals(0, image.getWidth());
		assertNull(image.getDocument());
		try {
			render(image, page(10, 10));
		} catch (ImageLoadException expected) {
			return;
		}
		throw new AssertionError("rendered without a document");
	}

	@Test
	public void savingToJpegWritesTheDrawnRaster() throws java.io.IOException {
		ByteArrayReader out = new ByteArrayReader();
		// JPEG is lossy, so the checks allow slack: the left pixel needs red above 200 and blue
		// below 60, the right pixel blue above 200.
		load(HALVES).saveToFormat(out, new JpegEncodeParams(), Canvas.full());
		java.awt.image.BufferedImage jpeg = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(out.toArray()));
		assertEquals(200, jpeg.getWidth());
		assertTrue(Integer.toHexString(jpeg.getRGB(50, 50)), (jpeg.getRGB(50, 50) >> 16 & 0xff) > 200 && (jpeg.getRGB(50, 50) & 0xff) < 60);
		assertTrue(Integer.toHexString(jpeg.getRGB(150, 50)), (jpeg.getRGB(150, 50) & 0xff) > 200);
	}

	@Test(expected = ImageStateException.class)
	public void disposedImageIsNotSaved() {
		// Once disposed, the image must refuse writeTo with ImageStateException.
		SvgImage image = load(HALVES);
		image.dispose();
		assertTrue(image.isDisposed());
		image.writeTo(new ByteArrayReader());
	}
}
