/*
 * Builds documents with PdfSaver, saves them whole or as incremental updates, and reopens the
 * output with PdfDocumentTest's helpers to check page counts and the Info title. newDocument gives
 * a saver whose structure holds the requested pages and an Info dictionary. One test saves twice
 * into the saver's own source to append an update; another opens a file on disk, updates it in
 * place and also writes a full copy into memory.
 */
package pdf.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.pdf.objects.PageTreeNode;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.docs.engine.runtime.files.FileStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import tree.element.PdfDictionary;
import tree.element.StringNode;

public class PdfSaverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static PdfSaver newDocument(int pages) {
        PdfSaver saver = new PdfSaver(4);
        PdfStructure structure = saver.getStructure();
        for (int i = 0; i < pages; i++) {
            ((PageTreeNode) structure.getPages()).appendPage();
        }
        PdfDictionary info = PdfObjectFactory.createDictionary(structure);
        info.putEntry("Title", new StringNode(info, "Test file"));
        // Info becomes an indirect object with the next free number and generation 0, and is set
        // on the structure so title() finds it after reopening.
        structure.setInfo(PdfObjectFactory.createIndirectObject(structure, structure.getObjectCache().nextObjectNumber(), 0, info));
        return saver;
    }

    private static String text(byte[] data) {
        // ISO-8859-1 maps each byte to one character, so string lengths equal byte counts.
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void savesTheWholeDocumentAndItOpensWithTheSamePages() {
        ByteArrayStream out = new ByteArrayStream();
        newDocument(2).save(out);
        assertTrue(text(out.toArray()).startsWith("%PDF-1.4\n"));
        PdfDocument reopened = PdfDocumentTest.open(out.toArray());
        assertEquals(2, PdfDocumentTest.pageCount(reopened));
        assertEquals("Test file", PdfDocumentTest.title(reopened));
    }

    @Test
    public void appendsAnIncrementalUpdateWhenSavingOverItsOwnSource() {
        PdfSaver saver = newDocument(2);
        ByteArrayStream source = (ByteArrayStream) saver.getBuilder().getSource();
        // The first save into the empty source writes a complete file.
        saver.save(source);
        byte[] first = source.toArray();
        assertEquals(2, PdfDocumentTest.pageCount(PdfDocumentTest.open(first)));

        ((PageTreeNode) saver.getStructure().getPages()).appendPage();
        saver.save(source);
        byte[] second = source.toArray();
        // The earlier bytes are untouched: the second save only appends.
        assertArrayEquals(first, Arrays.copyOf(second, first.length));
        String update = text(second).substring(first.length);
        // The regex pulls the number after startxref from the first save, and the update's /Prev
        // must point back at it.
        assertTrue(update.contains("/Prev " + text(first).replaceAll("(?s).*startxref\n(\\d+).*", "$1")));
        // The catalog did not change, so it is not written again in the update.
        assertTrue(!update.contains("/Type/Catalog"));
        PdfDocument reopened = PdfDocumentTest.open(second);
        assertEquals(3, PdfDocumentTest.pageCount(reopened));
        assertEquals("Test file", PdfDocumentTest.title(reopened));
    }

    @Test
    public void updatesAnOpenedFileInPlaceAndRewritesItWhole() throws Exception {
        File file = folder.newFile("doc.pdf");
        // Starts from the xref-stream file: three pages, with Info inside an object stream.
        Files.write(file.toPath(), PdfDocumentTest.xrefStreamFile());
        FileStream stream = new FileStream(file);
        PdfDocument document = new PdfDocument(stream, 5);
        ((PageTreeNode) document.getPages()).appendPage();
        // Updating through the same stream the document was read from writes the change into the
        // file on disk.
        SaveHandler handler = new SaveHandler(stream, document);
        handler.update();
        ByteArrayStream copy = new ByteArrayStream();
        SaveHandler full = new SaveHandler(copy, document);
        full.writeFull();
        stream.dispose();

        PdfDocument updated = PdfDocumentTest.open(Files.readAllBytes(file.toPath()));
        assertEquals(4, PdfDocumentTest.pageCount(updated));
        assertEquals("Test file", PdfDocumentTest.title(updated));
        PdfDocument rewritten = PdfDocumentTest.open(copy.toArray());
        assertEquals(4, PdfDocumentTest.pageCount(rewritten));
        assertEquals("Test file", PdfDocumentTest.title(rewritten));
        // The full rewrite holds no object stream, so Info comes out as a plain object.
        assertTrue(!text(copy.toArray()).contains("/ObjStm"));
    }
}
