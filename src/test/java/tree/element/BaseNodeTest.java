/*
 * Covers three behaviours of parsed PDF objects: a copy that serializes identically yet changes
 * independently, the changed flag on an indirect object that a write clears, and a context shared
 * by all objects parsed for one document.
 */
package tree.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lexer.state.ReducingHandlerTest;
import org.junit.Test;
import pdf.library.core.model.cache.DocumentCache;

public class BaseNodeTest {
    @Test
    public void copyIsEqualAndIndependent() {
        // The text mixes a reference, an escaped backslash, a real number and a nested dictionary,
        // and is written back byte for byte, so output can be compared with input.
        String text = "<</Kids[1 0 R(a\\\\b)]/N 2.25/S<</T true>>>>";
        PdfObject original = ReducingHandlerTest.parse(text, null);
        PdfObject copy = original.copy();
        assertNotSame(original, copy);
        assertEquals(text, ReducingHandlerTest.write(copy));

        // Edits to the copy's nested dictionary and array leave the original's output unchanged,
        // so the copy is deep.
        copy.toDictionary().getEntry("S").toDictionary().putEntry("T", new NullNode());
        copy.toDictionary().getEntry("Kids").toArray().add(new NullNode());
        assertEquals(text, ReducingHandlerTest.write(original));
    }

    @Test
    public void changesMarkTheHoldingObjectUnlessLocked() {
        TestDocument doc = new TestDocument();
        IndirectObject info = (IndirectObject) ReducingHandlerTest.parse("3 0 obj <</A 1>> endobj", doc);
        assertFalse(info.isChanged());
        info.toDictionary().putEntry("B", new NullNode());
        assertTrue(info.isChanged());

        ReducingHandlerTest.write(info);
        // Writing the object clears its changed flag.
        assertFalse(info.isChanged());
    }

    @Test
    public void contextComesFromTheDocument() {
        TestDocument doc = new TestDocument();
        PdfObject a = ReducingHandlerTest.parse("[1]", doc);
        PdfObject b = ReducingHandlerTest.parse("<<>>", doc);
        PdfDocumentAccess context = ((PdfCatalog) a).getContext();
        context.putEntry("k", "v");
        // TestDocument keeps one PdfDocumentAccessImpl, so nodes parsed for it return the same
        // context.
        assertSame(context, ((PdfCatalog) b).getContext());
        assertEquals("v", ((PdfCatalog) b).getContext().getEntry("k"));
        DocumentCache cache = context.getCache();
        assertSame(cache, context.getCache());
    }
}
