/*
 * Page options for writing a vector image as SVG: page size (in points) and background colour.
 */
package lib.imaging.sdk.engine.options;

import app.image.jpeg.params.DocumentBase;

public class SvgRasterizationOptions extends DocumentBase {
  public SvgRasterizationOptions() {
  }

  private SvgRasterizationOptions(SvgRasterizationOptions other) {
    super(other);
  }

  @Override
  protected Object createInstance() {
    return new SvgRasterizationOptions(this);
  }
}
