package pdf.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import lexer.state.ReducingHandlerTest;
import org.docs.engine.pdf.parts.Trailer;
import org.junit.Test;
import tree.element.DocumentInfo;
import tree.element.PdfArray;
import tree.element.PdfDocumentAccess;
import tree.element.PdfDocumentAccessImpl;
import tree.element.TestDocument;

public class EmbeddedFileTreeTest {
    /** A document whose catalog (1) has a Names dictionary (2) with an EmbeddedFiles tree (3). */
    private static TestDocument document(String... files) {
        StringBuilder leaf = new StringBuilder();
        for (String f : files) {
            leaf.append('(').append(f).append(")<</Type/Filespec/F(").append(f).append(")>>");
        }
        return new TestDocument().with("1 0 obj <</Type/Catalog/Names 2 0 R>> endobj", "2 0 obj <</EmbeddedFiles 3 0 R>> endobj",
                "3 0 obj <</Kids[4 0 R 5 0 R]>> endobj", "4 0 obj <</Names[" + leaf + "]>> endobj",
                "5 0 obj <</Names[(z.bin)6 0 R]>> endobj", "6 0 obj <</Type/Filespec/F(z.bin)/UF<FEFF007A00E9002E00620069006E>>> endobj");
    }

    private static EmbeddedFileTree tree(TestDocument doc) {
        Trailer trailer = new Trailer(ReducingHandlerTest.parse("<</Root 1 0 R>>", doc).toDictionary(), -1);
        PdfDocumentAccess context = new PdfDocumentAccessImpl();
        context.setDocument(() -> trailer);
        return new EmbeddedFileTree(context);
    }

    private static List<String> names(EmbeddedFileTree tree) {
        List<String> names = new ArrayList<>();
        for (ValueHolder file : tree) {
            names.add(file.toString());
        }
        return names;
    }

    @Test
    public void listsTheEmbeddedFiles() {
        EmbeddedFileTree tree = tree(document("a.txt", "b.txt"));
        assertEquals(3, tree.size());
        assertEquals(List.of("a.txt", "b.txt", "z\u00e9.bin"), names(tree));
    }

    @Test
    public void withoutANamesDictionaryThereAreNone() {
        TestDocument doc = new TestDocument().with("1 0 obj <</Type/Catalog>> endobj");
        assertFalse(tree(doc).iterator().hasNext());
        assertEquals(0, tree(doc).size());
    }

    @Test
    public void evaluationListsOnlyTheFirstFour() {
        EmbeddedFileTree tree = tree(document("a", "b", "c", "d", "e"));
        assertEquals(6, tree.size());
        assertEquals(List.of("a", "b", "c", "d"), names(tree));
    }

    @Test
    public void collectEntriesMakesDirectFileSpecsIndirect() {
        TestDocument doc = document("a.txt");
        tree(doc).collectEntries();
        PdfArray leaf = doc.objects.get(4).toDictionary().getEntry("Names").toArray();
        assertTrue(leaf.get(1) instanceof DocumentInfo);
        int number = ((DocumentInfo) leaf.get(1)).getObjectNumber();
        assertEquals("a.txt", doc.objects.get(number).toDictionary().getEntry("F").toPdfString().getText());
        assertEquals(List.of("a.txt", "z\u00e9.bin"), names(tree(doc)));
    }
}
