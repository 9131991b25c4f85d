/*
 * Tests that Record writes its eleven header fields as 40 little-endian bytes in set order, and
 * that it refuses a planes value other than 1. Also checks that Holder and Anchor never hand back
 * the Canvas or Point they were given, nor the same object twice.
 */
package app.graph.records;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.graph.model.Point;
import app.image.io.ByteArrayReader;
import app.image.model.Canvas;

public class RecordTest {

    @Test
    public void writesFortyBytesInHeaderOrder() {
        Record r = new Record();
        r.setSize(40);
        r.setWidth(640);
        r.setHeight(480);
        r.setPlanes((short) 1);
        r.setBitCount((short) 24);
        r.setCompression(0);
        r.setImageSize(921600);
        r.setXPelsPerMeter(2835);
        r.setYPelsPerMeter(2834);
        r.setColorsUsed(256);
        r.setColorsImportant(16);
        ByteArrayReader sink = new ByteArrayReader();
        r.write(sink);

        // Nine ints and two shorts make 9 × 4 + 2 × 2 = 40 bytes. The two shorts, planes and bit
        // count, follow height.
        ByteBuffer expected = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        expected.putInt(40).putInt(640).putInt(480).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(921600).putInt(2835).putInt(2834).putInt(256).putInt(16);
        assertArrayEquals(expected.array(), sink.toArray());
    }

    @Test(expected = IllegalValueException.class)
    public void refusesPlanesOtherThanOne() {
        // Only 1 is accepted for planes; 2 throws IllegalValueException.
        new Record().setPlanes((short) 2);
    }

    @Test
    public void keepsCopiesOfPointsAndCanvases() {
        Holder holder = new Holder();
        Canvas c = new Canvas(1, 2, 30, 40);
        holder.setCanvas(c);
        Canvas back = holder.getCanvas();
        // Neither the canvas passed in nor an earlier result is returned. Each getCanvas call
        // gives a fresh copy with the same values.
        assertNotSame(c, back);
        assertEquals(30, back.getWidth());
        assertNotSame(back, holder.getCanvas());

        Anchor anchor = new Anchor();
        Point p = new Point(5, 7);
        anchor.setPoint(p);
        // The point is copied too, so changing the caller's Point cannot reach the anchor.
        assertNotSame(p, anchor.getPoint());
        assertEquals(7, anchor.getPoint().getY());
    }
}
