/*
 * A group of page contents drawn through one transform (an SVG g element).
 */
package lib.imaging.sdk.engine.internal.common.document;

import java.util.ArrayList;
import java.util.List;
import lib.imaging.sdk.engine.internal.common.drawing.TransformMatrix;

public final class ContentGroup {
  private TransformMatrix matrix = new TransformMatrix();
  final List<Object> contents = new ArrayList<Object>();

  public void setMatrix(TransformMatrix matrix) {
    this.matrix = matrix;
  }

  public TransformMatrix getTransform() {
    return matrix;
  }

  /** Adds an element of the page or another group. */
  public void add(Object content) {
    contents.add(content);
  }
}
