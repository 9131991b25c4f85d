/*
 * Checks that RectArrays.readRects turns a PathSource holding a Bounds or Region array into
 * MutableBox values, one per element, with the same x, y, width and height. Arrays of other types
 * are refused.
 */
package lib.util.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.render.errors.UnsupportedTypeException;
import pdf.attachments.core.internal.lib.common.primitives.MutableBox;
import pdf.attachments.core.internal.lib.common.shapes.Bounds;
import pdf.attachments.core.internal.lib.common.shapes.Region;
import pdf.attachments.core.internal.lib.common.system.PathSource;

public class RectArraysTest {

    /**
     * Joins the four box fields as comma-separated floats for a single comparison.
     */
    private static String text(MutableBox b) {
        return b.getX() + "," + b.getY() + "," + b.getWidth() + "," + b.getHeight();
    }

    @Test
    public void readsBoundsAndRegions() {
        MutableBox[] boxes = RectArrays.readRects(new PathSource(new Bounds[] {new Bounds(1, 2, 3, 4), new Bounds(5, 6, 7, 8)}));
        assertEquals(2, boxes.length);
        assertEquals("5.0,6.0,7.0,8.0", text(boxes[1]));
        // Region takes float coordinates, so a fractional x of 0.5 survives the conversion.
        boxes = RectArrays.readRects(new PathSource(new Region[] {new Region(0.5f, 1, 2, 3)}));
        assertEquals("0.5,1.0,2.0,3.0", text(boxes[0]));
    }

    @Test(expected = UnsupportedTypeException.class)
    public void refusesOtherArrays() {
        // An int array is neither Bounds nor Region, so it is refused.
        RectArrays.readRects(new PathSource(new int[0]));
    }
}
