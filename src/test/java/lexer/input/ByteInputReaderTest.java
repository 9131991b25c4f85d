/*
 * Tests the byte-based InputReader from PdfObjectFactory.createReader. The cases cover
 * literal-string, hex-string and name escapes, stream data bounded by /Length or found by
 * endstream, createToken stopping at an operator, and rejection of non-name dictionary keys.
 * Written output is checked through ReducingHandlerTest.write.
 */
package lexer.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import lexer.state.ReducingHandlerTest;
import lexer.state.SerializationException;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.junit.Test;
import tree.element.PdfArray;
import tree.element.PdfObject;
import tree.element.StreamNode;

public class ByteInputReaderTest {
    private static InputReader reader(String text) {
        // ISO-8859-1 turns each char into one byte, so the test strings reach the reader as raw
        // bytes.
        return PdfObjectFactory.createReader(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void readsStringAndNameEscapes() {
        // In the literal string, nested parentheses are kept, \101 and \061 are octal for 'A' and
        // '1', a backslash before CRLF joins the lines, and a bare CRLF becomes \n. The hex string
        // ignores its space and pads the odd digit with 0 (41 40, "A@"). #20 and #2F decode in the
        // name, the % comment is skipped, and a lone "/" is an empty name.
        PdfArray a = reader("[(a(b)c\\n\\101\\0611\\\r\nd\r\ne) <414 > /A#20B#2F % note\n/]").createToken(null).toArray();
        assertEquals("a(b)c\nA11d\ne", a.get(0).toPdfString().getText());
        assertEquals("A@", a.get(1).toPdfString().getText());
        assertEquals("A B/", a.get(2).toPdfName().getName());
        assertEquals("", a.get(3).toPdfName().getName());
        // The comment adds no element, so the array holds four.
        assertEquals(4, a.getCount());
        // On writing, parentheses are escaped again, the newline is written as \n, the hex string
        // comes out with even digits, and name escapes use lowercase hex.
        assertEquals("[(a\\(b\\)c\\nA11d\\ne)<4140>/A#20B#2f/]", ReducingHandlerTest.write(a));
    }

    @Test
    public void readsStreamDataByLengthOrUpToEndstream() {
        String body = "<</Length 4>>stream\r\nab\ncendstream";
        // A correct /Length of 4, a /Length of 99 that runs past the data, and no /Length at all
        // must all give the same four bytes "ab\nc". The CRLF after "stream" is not part of the
        // data.
        for (String text : new String[]{body, body.replace("4", "99"), body.replace("/Length 4", "")}) {
            PdfObject stream = reader(text).createToken(null);
            byte[] bytes = ((StreamNode.DecodedStream) stream.getValue()).getBytes();
            assertArrayEquals(text, "ab\nc".getBytes(StandardCharsets.ISO_8859_1), bytes);
        }
    }

    @Test
    public void createTokenStopsAtOperators() {
        InputReader r = reader("  1 0 0 1 re");
        for (int i = 0; i < 4; i++) {
            r.createToken(null);
        }
        // At an operator, createToken returns null without consuming it, so readToken still gets
        // "re".
        assertNull(r.createToken(null));
        assertEquals("re", r.readToken());
    }

    @Test(expected = SerializationException.class)
    public void dictionaryKeysMustBeNames() {
        // The key 1 is a number, not a name.
        reader("<<1 2>>").createToken(null);
    }
}
