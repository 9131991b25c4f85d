/*
 * Provides parse and write helpers that other tests call. It also tests that serialising a parsed
 * object keeps only the separators tokens need and normalises numbers. ReducingHandler must place
 * each top-level indirect object and its parts on separate CRLF-separated lines, and reject null.
 */
package lexer.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import java.nio.charset.StandardCharsets;
import lexer.input.CharStream;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfObject;

public class ReducingHandlerTest {
    /**
     * Only the first token of the text is returned; owner is passed on to createToken.
     */
    public static PdfObject parse(String text, PdfCatalog owner) {
        return PdfObjectFactory.createReader(text.getBytes(StandardCharsets.ISO_8859_1)).createToken(owner);
    }

    public static String write(PdfObject o) {
        // serialize is expected to return a ByteArrayStream; ISO-8859-1 maps its bytes one to one
        // onto chars.
        return new String(((ByteArrayStream) o.serialize()).toArray(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void roundTripsEveryKindWithReducedSeparators() {
        String in = "<< /Type /Catalog /Count 3 /Ratio -0.50 /Open true /None null\n"
                + "/Kids [ 4 0 R 5 0 R 6 ] /Title (Hi \\(there\\)) /Id <0aff> /Sub << /A [1 /B (c) [2]] >> >>";
        PdfObject o = parse(in, null);
        // Spaces next to delimiters are dropped, and a single space stays only between tokens that
        // would otherwise run together, such as a name and a number. -0.50 is written as -0.5.
        assertEquals("<</Type/Catalog/Count 3/Ratio -0.5/Open true/None null/Kids[4 0 R 5 0 R 6]"
                + "/Title(Hi \\(there\\))/Id<0aff>/Sub<</A[1/B(c)[2]]>>>>", write(o));
        PdfDictionary d = o.toDictionary();
        assertEquals(3, d.getEntry("Count").toPdfNumber().getInt());
        assertEquals("Hi (there)", d.getEntry("Title").toPdfString().getText());
        // <0aff> yields the two chars 0x0A and 0xFF.
        assertEquals("\n\u00ff", d.getEntry("Id").toPdfString().getText());
        // Index 1 of Kids is "5 0 R", read as an IndirectObject; the trailing 6 with no "0 R"
        // stays a plain number.
        assertEquals(5, ((IndirectObject) d.getEntry("Kids").toArray().get(1)).getObjectNumber());
    }

    @Test
    public void indirectObjectsStartOnTheirOwnLineAtTopLevel() {
        PdfObject first = parse("1 0 obj [2 0 R /X] endobj", null);
        PdfObject second = parse("2 0 obj\n<</Length 3>>stream\nabc\nendstream\nendobj", null);
        assertTrue(second.toStream() != null);
        ByteArrayStream out = new ByteArrayStream();
        CharStream cs = PdfObjectFactory.createWriter(out);
        ReducingHandler handler = new ReducingHandler();
        // The header is written without a line end, so the CRLF after it in the expected text
        // comes from the handler starting the first object on its own line.
        cs.writeString("%PDF-1.7");
        handler.handleSimple(cs, first);
        handler.handleSimple(cs, second);
        // "obj", the body and "endobj" each get their own line, as do the stream dictionary,
        // "stream", the data and "endstream". No CRLF follows the last "endobj".
        assertEquals("%PDF-1.7\r\n1 0 obj\r\n[2 0 R/X]\r\nendobj\r\n2 0 obj\r\n<</Length 3>>\r\nstream\r\nabc\r\nendstream\r\nendobj",
                new String(out.toArray(), StandardCharsets.ISO_8859_1));
    }

    @Test(expected = SerializationException.class)
    public void refusesObjectsThatAreNoTokens() {
        new ReducingHandler().handleSimple(PdfObjectFactory.createWriter(new ByteArrayStream()), null);
    }
}
