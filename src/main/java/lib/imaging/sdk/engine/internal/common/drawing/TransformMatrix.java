/*
 * An affine transform (a b c d e f, as in SVG's matrix()), the identity when created. scale with
 * order 1 applies the scale after the current transform, with 0 before it.
 */
package lib.imaging.sdk.engine.internal.common.drawing;

public final class TransformMatrix {
  private float a = 1;
  private float b;
  private float c;
  private float d = 1;
  private float e;
  private float f;

  public void scale(float sx, float sy, int order) {
    if (order == 1) {
      a *= sx;
      c *= sx;
      e *= sx;
      b *= sy;
      d *= sy;
      f *= sy;
    } else {
      a *= sx;
      b *= sx;
      c *= sy;
      d *= sy;
    }
  }

  /** The transform as an SVG transform attribute value. */
  public String toSvg() {
    return "matrix(" + a + " " + b + " " + c + " " + d + " " + e + " " + f + ")";
  }
}
