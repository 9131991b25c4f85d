/*
 * Checks how PointArrays turns integer points and vertices from a PathSource into float points.
 * readPoints takes two flags: the first adds each vertex to the input vertex before it, and the
 * second closes the path by repeating the first point. convertPoints and toPoints take an offset
 * and a count within the array. A range past the end, and an array of an unsupported element type,
 * are refused.
 */
package lib.util.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.graph.model.Point;
import app.render.errors.UnsupportedTypeException;
import app.render.geometry.FloatPoint;
import pdf.attachments.core.internal.lib.common.shapes.Vertex;
import pdf.attachments.core.internal.lib.common.system.PathSource;

public class PointArraysTest {

    /**
     * Formats points as "(x,y)" pairs so whole arrays compare as one string.
     */
    private static String text(FloatPoint[] pts) {
        StringBuilder sb = new StringBuilder();
        for (FloatPoint p : pts) {
            sb.append('(').append(p.getX()).append(',').append(p.getY()).append(')');
        }
        return sb.toString();
    }

    @Test
    public void readsPointArraysAndClosesThePath() {
        Point[] pts = {new Point(1, 2), new Point(3, 4)};
        // Closing repeats the first point at the end, giving three points from two.
        assertEquals("(1.0,2.0)(3.0,4.0)(1.0,2.0)", text(PointArrays.readPoints(new PathSource(pts), false, true)));
        // Offset 1 with count 1 selects only the second point.
        assertEquals("(3.0,4.0)", text(PointArrays.convertPoints(pts, 1, 1, false, false)));
    }

    @Test
    public void readsVerticesRelativeToThePreviousOne() {
        Vertex[] v = {new Vertex(1, 1), new Vertex(2, 2), new Vertex(3, 5)};
        // Each point after the first adds the previous input vertex, not the previous result:
        // (2,2)+(1,1) gives (3,3), and (3,5)+(2,2) gives (5,7).
        assertEquals("(1.0,1.0)(3.0,3.0)(5.0,7.0)", text(PointArrays.readPoints(new PathSource(v), true, false)));
        // From offset 1, the first selected vertex (2,2) is taken as it is, and only the next one
        // is offset by it.
        assertEquals("(2.0,2.0)(5.0,7.0)", text(PointArrays.toPoints(v, 1, 2, true, false)));
    }

    @Test
    public void refusesBadRangesAndOtherArrays() {
        try {
            // Offset 0 with count 2 runs past a one-element array.
            PointArrays.convertPoints(new Point[] {new Point()}, 0, 2, false, false);
            throw new AssertionError("count past the end");
        } catch (IllegalValueException expected) {
        }
        try {
            // A String array holds no point type; the refusal's message names the Vertex class.
            PointArrays.readPoints(new PathSource(new String[0]), false, false);
            throw new AssertionError("strings are no points");
        } catch (UnsupportedTypeException e) {
            assertTrue(e.getMessage().contains(Vertex.class.getName()));
        }
    }
}
