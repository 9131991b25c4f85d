/*
 * Converts a tile's bounds between pixels and relative units scaled by 100 and by the
 * source-to-target size ratio. toBounds and toPixels turn the tile's relative bounds into pixels.
 * crop uses that pixel extent to check the requested area, then stores both the new pixel bounds
 * and their relative form on the tile. scaleRectangle converts relative units back to pixels.
 */
package app.imaging.crop;

import app.image.model.Canvas;
import app.image.model.FloatRectangle;
import app.imaging.engine.core.geometry.Size;
import app.graph.io.base.errors.IllegalValueException;
import app.render.util.BlockUtils;
import app.imaging.engine.core.internal.common.system.MathUtils;
import app.imaging.engine.core.tiles.Tile;

/**
 * Utility methods for image cropping.
 */
public final class ImageCropper {

  public static void crop(Tile tile, Canvas area, boolean strict) {
    FloatRectangle bounds = toBounds(tile);
    // Zeroing the origin checks area against the tile's own extent, because area is given relative
    // to the tile.
    bounds.setX(0.0f);
    bounds.setY(0.0f);
    if (strict && !bounds.contains(FloatRectangle.fromRectangle(area))) {
      throw new IllegalValueException("rectangle", "The rectangle must entirely contained within the image bounds.");
    }
    // Read before setBounds overwrites it; the new bounds are the old origin shifted by the area's
    // offset.
    Canvas original = tile.getBounds();
    Canvas cropped = new Canvas(
      original.getX() + area.getX(), 
      original.getY() + area.getY(), 
      area.getWidth(),
      area.getHeight());
    
    Size sourceSize = tile.getSourceSize();
    Size targetSize = tile.getTargetSize();
    
    // For source width 200 and target 100, xScale is 2.0, so a cropped x of 10 becomes 10*100/2 =
    // 500 relative units. toPixels maps 500 back to 10.
    double xScale = (double)sourceSize.getWidth() / targetSize.getWidth();
    double yScale = (double)sourceSize.getHeight() / targetSize.getHeight();
    
    // Width and height are stored converted, then minus one; toBounds adds the one back before
    // converting, so 200 px at scale 2 is stored as 9999.
    Canvas scaled = new Canvas(
      BlockUtils.toInt(cropped.getX() * 100 / xScale),
      BlockUtils.toInt(cropped.getY() * 100 / yScale),
      BlockUtils.toInt(MathUtils.roundDimension(cropped.getWidth() * 100.0 / xScale)) - 1,
      BlockUtils.toInt(MathUtils.roundDimension(cropped.getHeight() * 100.0 / yScale)) - 1
    );
    
    tile.setBounds(cropped);
    tile.setRelativeBounds(scaled);
  }
  
  public static Canvas scaleRectangle(
    final Canvas rectangle, 
	Size sourceSize, 
	Size targetSize) {

    // The ratios keep their fractions as in toPixels: 300 over 200 gives 1.5.
    double xRatio = (double) sourceSize.getWidth() / targetSize.getWidth();
    double yRatio = (double) sourceSize.getHeight() / targetSize.getHeight();
    
    return new Canvas(
      BlockUtils.toInt(rectangle.getX() / 100.0 * xRatio),
      BlockUtils.toInt(rectangle.getY() / 100.0 * yRatio),
      BlockUtils.toInt(MathUtils.roundDimension((rectangle.getWidth() - 1) / 100.0 * xRatio)),
      BlockUtils.toInt(MathUtils.roundDimension((rectangle.getHeight() - 1) / 100.0 * yRatio))
    );
  }
  
  public static FloatRectangle toBounds(final Tile tile) {
    Canvas area = tile.getRelativeBounds();
    Size sourceSize = tile.getSourceSize();
    Size targetSize = tile.getTargetSize();
    return new FloatRectangle(
      toPixels(area.getLeft(), sourceSize.getWidth(), targetSize.getWidth()),
      toPixels(area.getTop(), sourceSize.getHeight(), targetSize.getHeight()),
      toPixels(area.getWidth() + 1, sourceSize.getWidth(), targetSize.getWidth()),
      toPixels(area.getHeight() + 1, sourceSize.getHeight(), targetSize.getHeight())
    );
  }
  
  /**
   * Computes ratio*size/(otherSize*100) and rounds it; 500 with sizes 200 and 100 gives 10.
   */
  private static int toPixels(float ratio, int size, int otherSize) {
    double result = ratio * size / (otherSize * 100.0);
    return BlockUtils.toInt(MathUtils.roundValue(result));
  }
  
}
