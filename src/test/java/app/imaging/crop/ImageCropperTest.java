/*
 * Tests ImageCropper on tiles that have a pixel size and a display size. crop writes both pixel
 * bounds and relative bounds, toBounds reads a cropped size back, and scaleRectangle maps relative
 * rectangles to pixels. A strict crop refuses any area outside the tile and leaves the tile
 * unchanged.
 */
package app.imaging.crop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.image.model.Canvas;
import app.image.model.FloatRectangle;
import app.imaging.engine.core.geometry.Size;
import app.imaging.engine.core.tiles.Tile;

public class ImageCropperTest {

    /**
     * Compares all four values as one string, so a failure shows every field at once.
     */
    private static void assertCanvas(int x, int y, int w, int h, Canvas c) {
        assertEquals(x + "," + y + "," + w + "," + h,
                c.getX() + "," + c.getY() + "," + c.getWidth() + "," + c.getHeight());
    }

    /** A 200x100 tile at (10,20) shown at half size; its relative bounds cover the whole tile. */
    private static Tile tile() {
        Tile tile = new Tile(new Size(200, 100), new Size(100, 50));
        tile.setBounds(new Canvas(10, 20, 200, 100));
        tile.setRelativeBounds(new Canvas(0, 0, 9999, 4999));
        return tile;
    }

    @Test
    public void cropStoresPixelAndRelativeBounds() {
        Tile tile = tile();
        // The area is relative to the tile, so the pixel bounds shift by the tile origin, giving
        // 10+5 and 20+5. The relative bounds change to the values asserted on the next line.
        ImageCropper.crop(tile, new Canvas(5, 5, 50, 40), true);
        assertCanvas(15, 25, 50, 40, tile.getBounds());
        assertCanvas(750, 1250, 2499, 1999, tile.getRelativeBounds());
    }

    @Test
    public void croppedBoundsReadBackWhole() {
        Tile tile = new Tile(new Size(300, 240), new Size(150, 60));
        tile.setBounds(new Canvas(0, 0, 300, 240));
        tile.setRelativeBounds(new Canvas(0, 0, 14999, 5999));
        ImageCropper.crop(tile, new Canvas(30, 40, 100, 50), true);
        FloatRectangle bounds = ImageCropper.toBounds(tile);
        assertEquals(100f, bounds.getWidth(), 0f);
        assertEquals(50f, bounds.getHeight(), 0f);
        // A second crop that covers the whole cropped size is accepted.
        ImageCropper.crop(tile, new Canvas(0, 0, 100, 50), true);
    }

    @Test
    public void strictCropRefusesAreaOutsideTile() {
        Tile tile = tile();
        try {
            // The area ends at x = 210, past the tile width of 200, so the strict crop throws. The
            // non-strict crop below accepts it, and x becomes 10+150 = 160.
            ImageCropper.crop(tile, new Canvas(150, 0, 60, 10), true);
            throw new AssertionError("area outside the tile");
        } catch (IllegalValueException expected) {
        }
        assertCanvas(10, 20, 200, 100, tile.getBounds());
        ImageCropper.crop(tile, new Canvas(150, 0, 60, 10), false);
        assertCanvas(160, 20, 60, 10, tile.getBounds());
    }

    @Test
    public void scaleRectangleUsesExactRatios() {
        Canvas relative = new Canvas(750, 1250, 2450, 1950);
        // The same relative rectangle scales to (15,25,49,39) between these two sizes.
        assertCanvas(15, 25, 49, 39, ImageCropper.scaleRectangle(relative, new Size(200, 100), new Size(100, 50)));
        // a width ratio of 1.5, then ratios of 0.5 (a source smaller than its target)
        assertCanvas(11, 12, 37, 19, ImageCropper.scaleRectangle(relative, new Size(300, 100), new Size(200, 100)));
        assertCanvas(3, 6, 12, 10, ImageCropper.scaleRectangle(relative, new Size(50, 50), new Size(100, 100)));
    }
}
