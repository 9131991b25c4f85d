/*
 * Uses the page tree fixture to check PdfPage's inheritance. When a page lacks MediaBox, CropBox,
 * Rotate or Resources, each is taken from the nearest ancestor, and a missing CropBox falls back
 * to the MediaBox. It also checks that setStandardSize writes a MediaBox on the page itself, and
 * that insertContent and setContents reshape the Contents entry.
 */
package app.pdf.objects;

import static org.junit.Assert.assertEquals;

import lexer.state.ReducingHandlerTest;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.StreamNode;
import tree.element.TestDocument;

public class PdfPageTest {
    /**
     * The box is rendered as four floats, lower-left corner first, then upper-right.
     */
    private static String box(PdfRectangle r) {
        return r.getLowerLeftX() + " " + r.getLowerLeftY() + " " + r.getUpperRightX() + " " + r.getUpperRightY();
    }

    @Test
    public void inheritsAttributesFromAncestors() {
        TestDocument doc = PageTreeNodeTest.pages();
        PdfPage inner = new PdfPage(new PageTreeNode((IndirectObject) doc.getObject(4, 0)));
        // Page 4 has its own MediaBox, takes its CropBox from node 3, and takes Rotate 90 and
        // Resources from root 1.
        assertEquals("0.0 0.0 200.0 300.0", box(inner.getMediaBox()));
        assertEquals("10.0 10.0 100.0 100.0", box(inner.getCropBox()));
        assertEquals(90, inner.getRotation().getInt());
        assertEquals("<</ProcSet[/PDF]>>", ReducingHandlerTest.write(inner.getResources()));

        PdfPage first = new PdfPage(new PageTreeNode((IndirectObject) doc.getObject(2, 0)));
        // Page 2 and its root have no CropBox, so the result is the MediaBox inherited from the
        // root, 612 by 792.
        assertEquals("0.0 0.0 612.0 792.0", box(first.getCropBox()));
        // Size 4 gives a 595 by 842 box, written on page 2's own dictionary as integers.
        first.setStandardSize(4);
        assertEquals("0.0 0.0 595.0 842.0", box(first.getMediaBox()));
        assertEquals("[0 0 595 842]", ReducingHandlerTest.write(doc.getObject(2, 0).toDictionary().getEntry("MediaBox")));
    }

    @Test
    public void setsAndInsertsContents() {
        TestDocument doc = PageTreeNodeTest.pages();
        IndirectObject pageObject = (IndirectObject) doc.getObject(2, 0);
        PdfPage page = new PdfPage(new PageTreeNode(pageObject));
        StreamNode added = new StreamNode();
        added.setValue("1 g\n".getBytes());
        // Inserting at index 1 after the single reference 5 0 R turns Contents into an array
        // holding the reference, then the new stream inline.
        page.insertContent(1, added);
        assertEquals("[5 0 R <</Length 4>>\r\nstream\r\n1 g\n\r\nendstream]",
                ReducingHandlerTest.write(pageObject.toDictionary().getEntry("Contents")));

        // After this call, the array holds the 1 g stream followed by the empty stream, 5 0 R is
        // gone from it, and object 5 is removed from the document.
        page.insertContent(0, new StreamNode());
        assertEquals(null, doc.getObject(5, 0));
        assertEquals("[<</Length 4>>\r\nstream\r\n1 g\n\r\nendstream<<>>\r\nstream\r\n\r\nendstream]",
                ReducingHandlerTest.write(pageObject.toDictionary().getEntry("Contents")));

        IndirectObject bare = (IndirectObject) doc.getObject(4, 0);
        StreamNode set = new StreamNode();
        set.setValue("0 g\n".getBytes());
        // Page 4 had no Contents, so the single stream is stored directly, without an array.
        new PdfPage(new PageTreeNode(bare)).setContents(set);
        assertEquals("<</Length 4>>\r\nstream\r\n0 g\n\r\nendstream", ReducingHandlerTest.write(bare.toDictionary().getEntry("Contents")));
    }
}
