/*
 * Writes an SVG image's page to a stream as SVG text (UTF-8).
 */
package lib.imaging.sdk.engine.internal.common.rendering;

import lib.svgdata.SvgImage;
import app.image.jpeg.params.DocumentBase;
import app.paint.engine.core.io.ByteSink;
import lib.imaging.sdk.engine.exceptions.ImageLoadException;
import lib.imaging.sdk.engine.internal.common.document.SvgPage;
import lib.imaging.sdk.engine.internal.common.parser.ParserInit;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;

public final class VectorRenderer {
  private final ByteSink output;
  private final int pageHeight;

  public VectorRenderer(ByteSink output, int pageHeight) {
    this.output = output;
    this.pageHeight = pageHeight;
  }

  /** Sized to the page width and the renderer's page height (points) when both are positive. */
  public void render(SvgPage page, int pageWidth, SvgImage image, DocumentBase options) {
    if (page == null) {
      throw new ImageLoadException("The image holds no SVG document to render.");
    }
    byte[] data = ByteEncoder.getInstance().encode(ParserInit.serialize(page, false, pageHeight, pageWidth));
    output.write(data, 0, data.length);
  }
}
