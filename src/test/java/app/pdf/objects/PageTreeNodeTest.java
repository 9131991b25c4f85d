/*
 * Builds a page tree: root 1 holds page 2 and inner node 3, inner node 3 holds page 4, and page 2
 * has content stream 5. Tests check that insert, append and remove through the root keep every
 * Count on the path and every Kids array in step, and that removed page objects are deleted from
 * the document. They also check that a node built on the inner object works on its own pages while
 * still updating the root's Count. The pages() fixture is also used by the PdfPage and content
 * builder tests.
 */
package app.pdf.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lexer.state.ReducingHandlerTest;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;
import tree.element.TestDocument;

public class PageTreeNodeTest {
    /**
     * The root carries MediaBox, Resources and Rotate 90 for its pages to inherit. Inner node 3
     * adds a CropBox, and page 4 has its own MediaBox.
     */
    public static TestDocument pages() {
        return new TestDocument().with(
                "1 0 obj <</Type/Pages/Kids[2 0 R 3 0 R]/Count 2/MediaBox[0 0 612 792]/Resources<</ProcSet[/PDF]>>/Rotate 90>> endobj",
                "2 0 obj <</Type/Page/Parent 1 0 R/Contents 5 0 R>> endobj",
                "3 0 obj <</Type/Pages/Parent 1 0 R/Kids[4 0 R]/Count 1/CropBox[10 10 100 100]>> endobj",
                "4 0 obj <</Type/Page/Parent 3 0 R/MediaBox[0 0 200 300]>> endobj",
                "5 0 obj <</Length 6>>stream\n0 0 m\n\nendstream endobj");
    }

    private static int number(Page page) {
        return ((IndirectObject) page).getObjectNumber();
    }

    @Test
    public void findsInsertsAndDeletesPagesKeepingCounts() {
        TestDocument doc = pages();
        PageTreeNode root = new PageTreeNode((IndirectObject) doc.getObject(1, 0));
        assertEquals(2, root.getCount().getInt());
        // Pages are numbered from 1: page 1 is object 2, and page 2 is object 4, reached through
        // inner node 3.
        assertEquals(2, number(root.getPage(1)));
        assertEquals(4, number(root.getPage(2)));
        assertTrue(root.getPage(2) instanceof PageTreeNode);

        // Inserting at 2 puts the new page before object 4 inside node 3. Node 3's Count goes from
        // 1 to 2 and the root's from 2 to 3.
        Page inserted = root.insertPage(2);
        assertEquals(3, root.getCount().getInt());
        assertEquals(number(inserted), number(root.getPage(2)));
        assertEquals(4, number(root.getPage(3)));
        PdfDictionary inner = doc.getObject(3, 0).toDictionary();
        assertEquals(2, inner.getEntry("Count").toPdfNumber().getInt());
        assertEquals("[" + number(inserted) + " 0 R 4 0 R]", ReducingHandlerTest.write(inner.getEntry("Kids")));
        // getRoot gives the tree's root object, number 1, so 1 + 2 equals 3.
        assertEquals(3, ((PageTreeNode) inserted).getRoot().getObjectNumber() + 2);

        // The appended page becomes page 4, the last one, and is added to the root's own Kids.
        Page appended = root.appendPage();
        assertEquals(number(appended), number(root.getPage(4)));

        assertTrue(root.removePage(1));
        // Page 9 is past the count of 4, so removal returns false and changes nothing.
        assertFalse(root.removePage(9));
        assertEquals(3, root.getCount().getInt());
        // The removed page object is deleted from the document, not only unlinked from Kids.
        assertNull(doc.getObject(2, 0));
        assertEquals(number(inserted), number(root.getPage(1)));
        assertEquals("[3 0 R " + number(appended) + " 0 R]",
                ReducingHandlerTest.write(doc.getObject(1, 0).toDictionary().getEntry("Kids")));

        // Deleting a page of the inner node lowers its Count and the root's.
        assertTrue(root.removePage(2));
        assertEquals(1, inner.getEntry("Count").toPdfNumber().getInt());
        assertEquals(2, doc.getObject(1, 0).toDictionary().getEntry("Count").toPdfNumber().getInt());
        // Object 4 was page 2 after the earlier removal, and it too is deleted from the document.
        assertNull(doc.getObject(4, 0));
        assertEquals(number(appended), number(root.getPage(2)));
    }

    @Test(timeout = 5000)
    public void innerNodesFindAndRemoveTheirOwnPages() {
        TestDocument doc = pages();
        PageTreeNode root = new PageTreeNode((IndirectObject) doc.getObject(1, 0));
        // Page 0 is out of range because numbering starts at 1.
        assertFalse(root.removePage(0));
        PageTreeNode inner = new PageTreeNode((IndirectObject) doc.getObject(3, 0));
        // A node built on object 3 numbers its own pages from 1, so its page 1 is object 4.
        assertEquals(4, number(inner.getPage(1)));
        assertTrue(inner.removePage(1));
        assertNull(doc.getObject(4, 0));
        assertEquals(2, number(root.getPage(1)));
        // The root's Count falls from 2 to 1 even though the removal went through the inner node.
        assertEquals(1, doc.getObject(1, 0).toDictionary().getEntry("Count").toPdfNumber().getInt());
    }
}
