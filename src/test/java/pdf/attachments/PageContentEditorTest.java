/*
 * Checks PageContentEditor, which queues operator blocks to go before and after a page's existing
 * content and writes them on save as Flate-compressed streams added to the page's Contents array.
 * On the first save, the prepended blocks form one stream in front of the original and the
 * appended ones one stream after it. Each block prepended goes in front of those prepended before
 * it, so the last one prepended comes first.
 */
package pdf.attachments;

import static org.junit.Assert.assertEquals;

import app.pdf.core.document.graphics.content.operators.Operator;
import app.pdf.objects.PageTreeNodeTest;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfObject;
import tree.element.StreamNode;
import tree.element.PdfUtils;
import tree.element.TestDocument;

public class PageContentEditorTest {
    /**
     * Wraps one operator and its operands as a PdfWritable for the editor.
     */
    private static PdfWritable op(String name, PdfObject... operands) {
        Operator operator = new Operator(name);
        ObjectList<Object> list = new ObjectList<>();
        for (PdfObject o : operands) {
            list.add(o);
        }
        operator.setOperands(list);
        return new PdfWritable(operator);
    }

    /**
     * Resolves a reference and returns the stream's decoded bytes as ISO-8859-1 text, so each byte
     * maps to one character.
     */
    private static String data(PdfObject stream) {
        PdfObject s = PdfUtils.resolveIndirect(stream);
        return new String(((StreamNode.DecodedStream) s.getValue()).getBytes(), StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads the page's Contents entry as an array, following a reference.
     */
    private static PdfArray contents(TestDocument doc, int page) {
        return PdfUtils.resolveIndirect(doc.getObject(page, 0).toDictionary().getEntry("Contents")).toArray();
    }

    @Test
    public void prependsAndAppendsOperatorBlocks() {
        TestDocument doc = PageTreeNodeTest.pages();
        // Object 2 of the page fixture is the page being edited.
        PageContentEditor editor = new PageContentEditor(new PdfSession((IndirectObject) doc.getObject(2, 0)));
        editor.prependObject(op("Q"));
        editor.prependObject(op("q"));
        editor.appendObject(op("w", org.docs.engine.runtime.factory.PdfObjectFactory.createNumber(2)));
        editor.save();

        PdfArray contents = contents(doc, 2);
        assertEquals(3, contents.getCount());
        // Prepending Q and then q puts q first. The prepended stream ends with CR LF and the
        // appended one starts with it, keeping them apart from the original "0 0 m". Operands are
        // written before their operator, as in "2 w".
        assertEquals("q\nQ\n\r\n", data(contents.get(0)));
        assertEquals("0 0 m\n", data(contents.get(1)));
        assertEquals("\r\n2 w\n", data(contents.get(2)));
        // The new streams carry a FlateDecode filter, while data reads their decoded bytes.
        assertEquals("FlateDecode", PdfUtils.resolveIndirect(contents.get(0)).toDictionary().getEntry("Filter").toString());

        // A second save adds only what was added since, to the array the page now has.
        editor.appendObject(op("n"));
        editor.save();
        // The new stream becomes the fourth element, after the three from the first save.
        assertEquals(4, contents(doc, 2).getCount());
        assertEquals("\r\nn\n", data(contents(doc, 2).get(3)));
    }
}
