/*
 * Checks that resolveIndirect follows a reference to its registered object, gives null for a
 * reference to an unregistered number, and returns a direct object as it is.
 */
package tree.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import lexer.state.ReducingHandlerTest;
import org.junit.Test;

public class PdfUtilsTest {
    @Test
    public void resolveIndirectUnwrapsReferences() {
        TestDocument doc = new TestDocument();
        PdfObject target = ReducingHandlerTest.parse("4 0 obj (four) endobj", doc);
        doc.addObject(target);
        PdfArray array = ReducingHandlerTest.parse("[4 0 R 5 0 R 6]", doc).toArray();

        assertEquals("four", PdfUtils.resolveIndirect(array.get(0)).toPdfString().getText());
        assertEquals(null, PdfUtils.resolveIndirect(array.get(1)));
        assertSame(array.get(2), PdfUtils.resolveIndirect(array.get(2)));
    }
}
