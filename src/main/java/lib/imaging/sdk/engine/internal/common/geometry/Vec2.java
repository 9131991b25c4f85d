/*
 * A pair of floats: a size or a point.
 */
package lib.imaging.sdk.engine.internal.common.geometry;

public final class Vec2 {
  private final float x;
  private final float y;

  public Vec2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
