/*
 * Makes an SVG page of a raster image: the pixels as an embedded PNG, over the options' background
 * colour when it is not transparent.
 */
package lib.imaging.sdk.engine.internal.common.export;

import app.image.jpeg.params.DocumentBase;
import app.image.model.RasterImage;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import javax.imageio.ImageIO;
import lib.imaging.sdk.engine.internal.common.document.SvgPage;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class PageRenderer {
  private static final String SVG_NS = "http://www.w3.org/2000/svg";
  private static final String XLINK_NS = "http://www.w3.org/1999/xlink";
  /**
   * The raster whose width, height and pixels withOptions reads each time it is called; the page
   * number given to the constructor is not kept.
   */
  private final RasterImage image;

  /** The page number is 1: a raster image makes one page. */
  public PageRenderer(RasterImage image, int pageNumber) {
    this.image = image;
  }

  public SvgPage withOptions(DocumentBase options) {
    int width = image.getWidth();
    int height = image.getHeight();
    BufferedImage pixels = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    // setRGB takes width times height ARGB values in row order with a scan length of width, which
    // matches the TYPE_INT_ARGB buffer made just above.
    pixels.setRGB(0, 0, width, height, image.readPixels(image.getBounds()), 0, width);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      // The PNG is written to memory, and any IOException is rethrown unchecked so callers handle
      // no checked exception.
      ImageIO.write(pixels, "png", png);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    Document document;
    try {
      document = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
    Element svg = document.createElementNS(SVG_NS, "svg");
    // The xlink prefix is declared on the root so the xlink:href attribute set below serializes
    // with its namespace bound.
    svg.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", XLINK_NS);
    document.appendChild(svg);
    int background = options.getColor().toArgb();
    // The unsigned shift keeps only the alpha byte, so 0x80FF0000 gives 0x80 and a rectangle is
    // drawn, while any fully transparent colour adds none.
    if (background >>> 24 != 0) {
      Element rect = document.createElementNS(SVG_NS, "rect");
      rect.setAttribute("width", Integer.toString(width));
      rect.setAttribute("height", Integer.toString(height));
      // Only the low 24 bits go into the fill, zero-padded to six digits, so 0x80FF0000 becomes
      // #ff0000 and is painted without its alpha.
      rect.setAttribute("fill", String.format("#%06x", background & 0xffffff));
      svg.appendChild(rect);
    }
    // Appended after the rectangle, so the picture is drawn over the background.
    Element picture = document.createElementNS(SVG_NS, "image");
    picture.setAttribute("width", Integer.toString(width));
    picture.setAttribute("height", Integer.toString(height));
    picture.setAttributeNS(XLINK_NS, "xlink:href", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    svg.appendChild(picture);
    // The root has no viewBox attribute, so SvgPage's split yields one part and its view box stays
    // 0 0 width height.
    return new SvgPage(svg, width, height);
  }
}
