/*
 * Builds a small document with three name trees: an EmbeddedFiles tree split over two kid nodes, a
 * Dests tree whose value is an indirect reference, and a JavaScript tree written inline. It checks
 * that NameDictionary gives each of them as a NameTree with resolved entries. It also checks that
 * repeated getEmbeddedFiles calls return the same object, and that the inline JavaScript
 * dictionary gets stored in the document as a new indirect object.
 */
package app.pdf.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import lexer.state.ReducingHandlerTest;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;
import tree.element.TestDocument;

public class NameDictionaryTest {
    /**
     * The result is key=value pairs joined by spaces. It must only be called on nodes that have a
     * Names array.
     */
    private static String keys(NameTree node) {
        StringBuilder sb = new StringBuilder();
        for (NameTreeEntry e : node.toObjectArray()) {
            sb.append(e.getKey().toPdfString().getText()).append('=').append(e.getValue().toPdfString().getText()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void givesTheNameTreesAndTheirEntries() {
        TestDocument doc = new TestDocument().with(
                "3 0 obj <</Kids[5 0 R 6 0 R]>> endobj",
                "5 0 obj <</Names[(a.txt)(A)(b.txt)(B)]>> endobj",
                "6 0 obj <</Names[(c.txt)(C)]>> endobj",
                "4 0 obj <</Names[(d1) 7 0 R]>> endobj",
                "7 0 obj (dest) endobj");
        PdfDictionary names = ReducingHandlerTest.parse(
                "<</EmbeddedFiles 3 0 R/Dests 4 0 R/JavaScript<</Names[(js)(app.alert(1))]>>>>", doc).toDictionary();
        NameDictionary dictionary = new NameDictionary(names);

        NameTree files = dictionary.getEmbeddedFiles();
        // The root of the files tree has only Kids, so it has no entries. Its leaves have only
        // Names, so toKidArray gives null for them.
        assertNull(files.toObjectArray());
        NameTree[] kids = files.toKidArray();
        assertEquals("a.txt=A b.txt=B", keys(kids[0]));
        assertEquals("c.txt=C", keys(kids[1]));
        assertNull(kids[1].toKidArray());
        assertSame(files, dictionary.getEmbeddedFiles());

        // The value 7 0 R is resolved to the string it points to, (dest).
        assertEquals("d1=dest", keys(dictionary.getDests()));

        NameTree js = dictionary.getJavaScript();
        assertEquals("js=app.alert(1)", keys(js));
        // The inline dictionary becomes object 8, one past 7, the highest number in the document.
        // The document then holds the same dictionary object that the name dictionary holds.
        assertEquals(8, ((IndirectObject) js).getObjectNumber());
        assertSame(names.getEntry("JavaScript"), doc.getObject(8, 0).getValue());
    }
}
