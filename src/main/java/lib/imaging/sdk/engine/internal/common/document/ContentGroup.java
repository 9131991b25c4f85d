/*
 * A group of page contents drawn through one transform (an SVG g element).
 */
package lib.imaging.sdk.engine.internal.common.document;

import java.util.ArrayList;
import java.util.List;
import lib.imaging.sdk.engine.internal.common.drawing.ColorInfo;

public final class ContentGroup {
  private ColorInfo matrix = new ColorInfo();
  final List<Object> contents = new ArrayList<Object>();

  public void setMatrix(ColorInfo matrix) {
    this.matrix = matrix;
  }

  public ColorInfo getTransform() {
    return matrix;
  }

  /** Adds an element of the page or another group. */
  public void add(Object content) {
    contents.add(content);
  }
}
