/*
 * Pairs a Color array with a float array and compares instances by array contents. The constructor
 * starts each array at length one. The setters reject null and replace the arrays by reference,
 * and the getters return those same arrays, so element changes made by a caller show up in this
 * object.
 */
package app.image.model;

import java.util.Arrays;
import app.image.codec.core.infrastructure.Immutable;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.render.util.BlockUtils;
import pdf.attachments.core.internal.lib.common.system.PathSource;

/**
 * Holds an array of colors and an array of values.
 */
@Immutable
public final class PathData
{
  private Color[] colors;
  private float[] values;


  public PathData()
  {
    // The default colors array has length one and is built through PathSource rather than with new
    // Color[1].
    this.colors = (Color[])PathSource.unwrap(PathSource.newArray(BlockUtils.typeOf(Color.class), 1));
    this.values = new float[1];
  }

  /**
   * Sets an array of colors.
   */
  public final void setColors(Color[] value)
  {
    if (value == null)
    {
      throw new NullArgumentException("value");
    }
    this.colors = value;
  }

  /**
   * Gets an array of values.
   */
  public final float[] getValues()
  {
    return this.values;
  }

    /**
     * Gets an array of colors.
     */
    public final Color[] getColors()
    {
      return this.colors;
    }
  /**
   * Sets an array of values.
   */
  public final void setValues(float[] value)
  {
    if (value == null)
    {
      throw new NullArgumentException("value");
    }
    this.values = value;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
    {
      return true;
    }
    if (!(other instanceof PathData))
    {
      return false;
    }
    final PathData otherColor = (PathData)other;
    // Arrays.equals compares lengths and then elements in order, so two instances holding distinct
    // but equal arrays are equal.
    return Arrays.equals(otherColor.colors, this.colors) && Arrays.equals(otherColor.values, this.values);
  }

  @Override
  public final int hashCode()
  {
      // Combines the two wrapped-array hashes with XOR.
      return new PathSource(this.colors).hashCode() ^ new PathSource(this.values).hashCode();
  }
}
