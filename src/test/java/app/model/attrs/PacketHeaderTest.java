/*
 * Checks that PacketHeader's flag word can be changed bit by bit and byte by byte. It checks that
 * Point copies count, offset, mask and flags from a header without sharing later flag changes, and
 * that constructing a Widget rewrites the mask of the header it gets. It also checks that a
 * Selection over a fresh header gives its target rectangle zero width.
 */
package app.model.attrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.image.model.FloatRectangle;

public class PacketHeaderTest {

    @Test
    public void flagBitsAndBytes() {
        PacketHeader h = new PacketHeader();
        // The bit edits are traced on 0x1234: setting bit 0 gives 0x1235, then clearing bit 4
        // (value 0x10) gives 0x1225.
        h.setFlags((short) 0x1234);
        h.setFlag(0, true);
        h.setFlag(4, false);
        assertEquals((short) 0x1225, h.getFlags());
        assertTrue(h.hasFlag(0));
        assertFalse(h.hasFlag(1));
        assertEquals(0x12, h.getFlagHighByte());
        // Only the low byte is replaced, so high byte 0x12 plus low byte 0xFF reads back as
        // 0x12FF.
        h.setFlagLowByte((byte) -1);
        assertEquals((short) 0x12FF, h.getFlags());
        assertEquals((byte) 0xFF, h.getFlagByte());
    }

    @Test
    public void attributesStartFromTheHeader() {
        PacketHeader h = new PacketHeader();
        h.setFlags((short) 5);
        h.setSize(12);
        h.setOffset(40);
        h.setMask((short) 3);

        Point p = new Point(h);
        assertTrue(p.hasFlag(2));
        assertEquals(12, p.getCount());
        assertEquals(40, p.getOffset());
        assertEquals(3, p.getMask());
        p.setFlag(2, false);
        // The header still has bit 2 after the Point clears it, so the Point keeps its own copy of
        // the flags.
        assertTrue(h.hasFlag(2));

        new Widget(h);
        // The mask was 3 before this line and is 16385 (0x4001) after it, so the Widget
        // constructor writes into the given header.
        assertEquals(16385, h.getMask());
    }

    @Test
    public void selectionAppliesItsTarget() {
        Selection s = new Selection(new PacketHeader());
        FloatRectangle out = new FloatRectangle(9, 9, 9, 9);
        s.applyTo(out);
        assertEquals(0f, out.getWidth(), 0f);
    }
}
