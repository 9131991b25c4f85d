/*
 * Holds what an SVG image is made of: the page (from a parsed document) and the raster of it,
 * drawn by JSVG at the document's size; or, for a stream that did not parse, the raw bytes and no
 * picture. It supplies the raster's pixels. New render options redraw the raster at its current
 * size over the options' background colour.
 */
package lib.imaging.sdk.engine.internal.common.loading;

import app.image.jpeg.params.DocumentBase;
import app.image.model.BitWriter;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.FramePixelSource;
import app.image.model.ImageBase;
import app.image.model.ImageSettings;
import app.image.model.PixelBuffer;
import app.paint.engine.core.io.ByteSink;
import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.view.FloatSize;
import com.github.weisj.jsvg.view.ViewBox;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import lib.imaging.sdk.engine.internal.common.document.SvgPage;
import lib.imaging.sdk.engine.internal.common.model.ParsedDocument;
import lib.imaging.sdk.engine.internal.common.parser.ParserFactory;
import lib.imaging.sdk.engine.internal.common.parser.ParserInit;

public final class ImageHolder implements FramePixelSource {
  private final SvgPage page;
  private final FrameLike image;
  /**
   * Set only by the stream constructor; a holder has either these bytes or a page and raster,
   * never both.
   */
  private final byte[] raw;
  private DocumentBase options;

  public ImageHolder(ParsedDocument document, DocumentBase options) {
    // JSVG's float size becomes the page's media box unchanged, while the raster below is rounded
    // up from it.
    FloatSize size = document.getDocument().size();
    this.page = new SvgPage(document.getTree().getDocumentElement(), size.width, size.height);
    // Rounding up keeps a fractional edge from being cut off, and the minimum of 1 keeps the
    // raster non-empty: a 100.2 by 0 size gives 101 by 1 pixels.
    int width = Math.max(1, (int) Math.ceil(size.width));
    int height = Math.max(1, (int) Math.ceil(size.height));
    // The first drawing uses background 0, which has zero alpha and so gets no fill; the options'
    // colour is applied only when setOptions is called.
    this.image = new FrameLike(width, height, rasterize(document.getDocument(), width, height, 0), 0L);
    this.raw = null;
    this.options = options;
  }

  public ImageHolder(ByteSink stream, DocumentBase options) {
    // The buffer is sized to the whole stream, read from its start whatever its current position.
    byte[] data = new byte[(int) stream.getLength()];
    stream.setPosition(0L);
    int read = 0;
    while (read < data.length) {
      int n = stream.read(data, read, data.length - read);
      // A read that returns zero or less ends the loop, leaving the rest of the buffer as zero
      // bytes.
      if (n <= 0) {
        break;
      }
      read += n;
    }
    this.raw = data;
    this.page = null;
    this.image = null;
    this.options = options;
  }

  /** Draws the document scaled into width by height pixels over the background colour. */
  private static int[] rasterize(SVGDocument document, int width, int height, int background) {
    BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = canvas.createGraphics();
    try {
      graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      if (background >>> 24 != 0) {
        graphics.setColor(new java.awt.Color(background, true));
        graphics.fillRect(0, 0, width, height);
      }
      // A view box of the raster's own size makes JSVG scale the document to fill every pixel.
      document.render((Component) null, graphics, new ViewBox(0, 0, width, height));
    } finally {
      graphics.dispose();
    }
    // Returns ARGB values in row order with a scan length of width, the form FrameLike and
    // setPixels are given.
    return canvas.getRGB(0, 0, width, height, null, 0, width);
  }

  public int getWidth() {
    // A holder built from raw bytes has no raster and reports a width of zero.
    return image == null ? 0 : image.getWidth();
  }

  public int getHeight() {
    return image == null ? 0 : image.getHeight();
  }

  public ImageBase getImage() {
    return image;
  }

  public SvgPage getPage() {
    return page;
  }

  public void setOptions(DocumentBase options) {
    this.options = options;
    if (options != null && image != null) {
      // The page is written out at its media box size and parsed again, so groups or media box
      // changes made since loading are drawn; the raster keeps its current size, and null options
      // are stored without a redraw.
      SVGDocument current = ParserFactory.parse(ParserInit.serialize(page, false, 0, 0)).getDocument();
      image.setPixels(image.getBounds(), rasterize(current, image.getWidth(), image.getHeight(), options.getColor().toArgb()));
    }
  }

  @Override
  public ImageSettings getImageSettings() {
    // These four methods hand each call straight to the raster frame.
    return image.getImageSettings();
  }

  @Override
  public void writeRectangle(Canvas rect, ImageSettings settings, BitWriter writer) {
    image.writeRectangle(rect, settings, writer);
  }

  @Override
  public boolean supportsDirectWrite() {
    return image.supportsDirectWrite();
  }

  @Override
  public void renderTo(Canvas rect, PixelBuffer buffer) {
    image.renderTo(rect, buffer);
  }
}
