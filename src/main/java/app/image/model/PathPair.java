/*
 * Holds two Color instances that are created once and never replaced. applyStart and applyEnd copy
 * values into them, so references returned by getStart and getEnd stay valid and show later
 * applies.
 */
package app.image.model;

/**
 * Holds a start color and an end color.
 */
public class PathPair
{
  private Color start;
  private Color end;


  public PathPair()
  {
    this.start = new Color();
    this.end = new Color();
  }

  /**
   * Copies the specified color into the end color.
   */
  public final void applyEnd(Color outColor)
  {
    // The argument must be non-null, because copyTo is called on it.
    outColor.copyTo(this.end);
  }

    /**
     * Gets End color value.
     */
    public final Color getEnd()
    {
      return this.end;
    }

  /**
   * Gets Start color value.
   */
  public final Color getStart()
  {
    return this.start;
  }

  /**
   * Copies the specified color into the start color.
   */
  public final void applyStart(Color color)
  {
    color.copyTo(this.start);
  }

}
