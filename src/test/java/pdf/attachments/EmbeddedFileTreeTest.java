/*
 * Checks EmbeddedFileTree, which walks the EmbeddedFiles name tree reached from the catalog's
 * Names dictionary and yields each file specification. The fixture's root has two kids: a leaf
 * holding the given names with direct specifications, and a leaf with one indirect specification
 * that is listed by its UF entry rather than its F entry. size counts every entry, while iteration
 * yields at most four. collectEntries rewrites direct specifications as indirect objects.
 */
package pdf.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import pdf.document.PdfDocument;
import pdf.document.PdfDocumentTest;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;

public class EmbeddedFileTreeTest {
    /** A document whose catalog (1) has a Names dictionary (2) with an EmbeddedFiles tree (3). */
    private static PdfDocument document(String... files) {
        // Each name is followed by a direct Filespec dictionary whose F entry repeats it, forming
        // the name and value pairs of a name tree leaf.
        StringBuilder leaf = new StringBuilder();
        for (String f : files) {
            leaf.append('(').append(f).append(")<</Type/Filespec/F(").append(f).append(")>>");
        }
        // Object numbers follow array positions from 1: catalog, Names dictionary, tree root with
        // kids 4 and 5, the leaf built here, a leaf pointing to object 6, object 6's file
        // specification, and an empty dictionary.
        return PdfDocumentTest.open(PdfDocumentTest.file(new String[]{"<</Type/Catalog/Names 2 0 R>>", "<</EmbeddedFiles 3 0 R>>",
                "<</Kids[4 0 R 5 0 R]>>", "<</Names[" + leaf + "]>>", "<</Names[(z.bin)6 0 R]>>",
                "<</Type/Filespec/F(z.bin)/UF<FEFF007A00E9002E00620069006E>>>", "<<>>"}, 0, null));
    }

    /** The tree over the context the document's objects share. */
    private static EmbeddedFileTree tree(PdfDocument doc) {
        return new EmbeddedFileTree(((PdfCatalog) doc.getObjectCache().getObject(1, 0)).getContext());
    }

    private static List<String> names(EmbeddedFileTree tree) {
        List<String> names = new ArrayList<>();
        for (EmbeddedFile file : tree) {
            names.add(file.toString());
        }
        return names;
    }

    @Test
    public void listsTheEmbeddedFiles() {
        EmbeddedFileTree tree = tree(document("a.txt", "b.txt"));
        assertEquals(3, tree.size());
        // Leaves are read in kid order; the last name comes from object 6's UF entry, not its F
        // entry.
        assertEquals(List.of("a.txt", "b.txt", "z\u00e9.bin"), names(tree));
    }

    @Test
    public void withoutANamesDictionaryThereAreNone() {
        PdfDocument doc = PdfDocumentTest.open(PdfDocumentTest.file(new String[]{"<</Type/Catalog>>"}, 0, null));
        // With no Names entry in the catalog, the tree is empty for both iteration and size.
        assertFalse(tree(doc).iterator().hasNext());
        assertEquals(0, tree(doc).size());
    }

    @Test
    public void aTreeNodeWithoutKidsOrNamesCountsNone() {
        // An EmbeddedFiles dictionary with neither Kids nor Names gives zero instead of failing.
        PdfDocument doc = PdfDocumentTest.open(PdfDocumentTest.file(new String[]{"<</Type/Catalog/Names 2 0 R>>", "<</EmbeddedFiles<<>>>>"}, 0, null));
        assertEquals(0, tree(doc).size());
    }

    @Test
    public void evaluationListsOnlyTheFirstFour() {
        EmbeddedFileTree tree = tree(document("a", "b", "c", "d", "e"));
        // Five direct entries plus the one in the second leaf make six, yet iteration stops at
        // four.
        assertEquals(6, tree.size());
        assertEquals(List.of("a", "b", "c", "d"), names(tree));
    }

    @Test
    public void collectEntriesMakesDirectFileSpecsIndirect() {
        PdfDocument doc = document("a.txt");
        // Afterwards the leaf's second Names element, the value paired with "a.txt", is an
        // indirect reference whose target still has F "a.txt", and iteration lists the same files
        // as before.
        tree(doc).collectEntries();
        PdfArray leaf = doc.getObjectCache().getObject(4, 0).toDictionary().getEntry("Names").toArray();
        assertTrue(leaf.get(1) instanceof IndirectObject);
        int number = ((IndirectObject) leaf.get(1)).getObjectNumber();
        assertEquals("a.txt", doc.getObjectCache().getObject(number, 0).toDictionary().getEntry("F").toPdfString().getText());
        assertEquals(List.of("a.txt", "z\u00e9.bin"), names(tree(doc)));
    }
}
