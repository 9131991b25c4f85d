/*
 * Exercises NullNode's matching against a reader and raw bytes, its parsing into a result slot,
 * its writing with offset reporting, and the exception thrown when the input is not null.
 */
package tree.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import java.nio.charset.StandardCharsets;
import lexer.input.CharStream;
import lexer.input.InputReader;
import lexer.state.SerializationException;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.junit.Test;

public class NullNodeTest {
    private static InputReader reader(String text) {
        return PdfObjectFactory.createReader(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void recognisesReadsAndWritesNull() {
        NullNode node = new NullNode();
        // The keyword is followed by a delimiter, so it matches.
        assertTrue(node.matchStream(reader("null]")));
        assertFalse(node.matchBytes("nul ".getBytes(StandardCharsets.ISO_8859_1)));

        InputReader r = reader("null 7");
        PdfObject[] result = new PdfObject[1];
        // readBlock(4) takes "null" and moves the reader to 4, where it stays after the match,
        // leaving " 7" unread.
        assertTrue(node.matchWith(r.readBlock(4), r, result));
        assertTrue(result[0] instanceof NullNode);
        assertEquals(4, r.getPosition());
        assertTrue(result[0].isNull());
        assertFalse(node.matchWith("true".getBytes(StandardCharsets.ISO_8859_1), reader("true"), result));
        // A failed match clears the result slot, so a stale result does not survive.
        assertNull(result[0]);

        ByteArrayStream out = new ByteArrayStream();
        CharStream cs = PdfObjectFactory.createWriter(out);
        cs.writeString("[1 ");
        long[] offset = {-1};
        node.getHandler().handleCounted(cs, node, offset);
        // The offset is where "null" starts: "[1 " is 3 bytes, replacing the -1 sentinel.
        assertEquals(3, offset[0]);
        assertEquals("[1 null", new String(out.toArray(), StandardCharsets.ISO_8859_1));
    }

    @Test(expected = SerializationException.class)
    public void mismatchThrows() {
        // "nil" is not null, so handleAll throws.
        new NullNode().getHandler().handleAll(reader("nil"), new PdfObject[]{new NullNode()});
    }
}
