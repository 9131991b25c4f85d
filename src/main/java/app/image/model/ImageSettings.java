/*
 * A mutable holder for one image's color space, pixel width and height, thumbnail and preview
 * pictures, palette source and row stride. Every setter stores its argument directly, with no range
 * checks. The one exception is setColorSpace, which rejects null. Getters return the stored
 * references unchanged, so a Picture passed to setThumbnail or setPreview stays shared with the
 * caller.
 */
package app.image.model;

import app.image.codec.core.graphics.Picture;
import app.image.codec.core.runtime.base.errors.NullArgumentException;

/**
 * Stores settings for an image.
 */
public class ImageSettings
{
  /**
   * Null until setColorSpace is first called; after that it can never become null again.
   */
  private ColorSpace colorSpace;
  private int width;
  private int height;
  private Picture thumbnail;
  private Picture preview;
  private ArgbPaletteSource palette;
  /**
   * Stored exactly as given, so negative or very large values are kept unchanged.
   */
  private int stride;


  /**
   * Gets image width.
   */
  public int getWidth()
  {
    return width;
  }
  /**
   * Gets image palette.
   */
  public ArgbPaletteSource getPalette()
  {
    return palette;
  }

  /**
   * Sets image height.
   */
  public void setHeight(int value)
  {
    this.height = value;
  }


  /**
   * Gets preview for image.
   */
  public Picture getPreview()
  {
    return preview;
  }
  /**
   * Sets image colorspace.
   */
    public void setColorSpace(ColorSpace value)
    {
      // The check runs before the assignment, so a rejected call leaves the previous color space
      // in place.
      if (value == null)
      {
        throw new NullArgumentException("value");
      }
      this.colorSpace = value;
  }

  /**
   * Gets thumbnail image.
   */
  public Picture getThumbnail()
  {
    return thumbnail;
  }


  /**
   * Gets image height.
   */
  public int getHeight()
  {
    return height;
  }

  /**
   * Sets image palette.
   */
  public void setPalette(ArgbPaletteSource palette)
  {
    this.palette = palette;
  }

    /**
     * Sets thumbnail image
     */
    public void setThumbnail(Picture value)
    {
      this.thumbnail = value;
    }
  /**
   * Sets preview
   */
  public void setPreview(Picture value)
  {
    this.preview = value;
  }


    /**
     * Gets image colorspace.
     */
    public ColorSpace getColorSpace()
    {
      return colorSpace;
    }
  /**
  * Sets the row stride in bytes
  */
  public void setStride(int value)
  {
    this.stride = value;
  }
  /**
   * Gets the row stride in bytes
   */
  public int getStride()
  {
    return stride;
  }
  /**
   * Sets image width.
   */
  public void setWidth(int value)
  {
    this.width = value;
  }

}
