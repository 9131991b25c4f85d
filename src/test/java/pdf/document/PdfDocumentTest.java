/*
 * Builds small PDF files byte by byte in memory and checks that PdfDocument opens them through a
 * classic xref table, through an xref stream with an object stream, and when table offsets are
 * shifted or startxref points nowhere. file writes the given objects with a table whose entries
 * are moved by a shift, while xrefStreamFile packs Info into object stream 8 behind a
 * Flate-compressed cross-reference stream. open, pageCount and title are shared with PdfSaverTest,
 * which reopens its saved output through them.
 */
package pdf.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.pdf.objects.PageTreeNode;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import org.junit.Test;
import pdf.library.core.base.xref.XrefEntry;
import pdf.xref.table.CrossReferenceTable;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;

public class PdfDocumentTest {
    /** Catalog, page tree of three pages, a Dests name tree and an Info dictionary (object 7). */
    static final String[] OBJECTS = {
            "<</Type/Catalog/Pages 2 0 R/Names<</Dests 6 0 R>>>>",
            "<</Type/Pages/Kids[3 0 R 4 0 R 5 0 R]/Count 3/MediaBox[0 0 612 792]>>",
            "<</Type/Page/Parent 2 0 R>>",
            "<</Type/Page/Parent 2 0 R>>",
            "<</Type/Page/Parent 2 0 R>>",
            "<</Names[(a) 3 0 R (b) 4 0 R]>>",
            "<</Title(Test file)/Author(lib)>>"};

    /**
     * A file with a classic xref table whose offsets are moved by shift; startxref as given, or the
     * real one when null.
     */
    public static byte[] file(String[] objects, int shift, String startxref) {
        // The header is 9 bytes, so object 1 starts at offset 9; every character written is one
        // ISO-8859-1 byte, so sb.length() is always the byte offset of the next write.
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        // One subsection from object 0 with objects.length + 1 rows, row 0 being the free list
        // head with generation 65535; each row is exactly 20 bytes (10 digits, space, 5 digits,
        // space, type letter, CR LF), which the gap test relies on when it counts rows.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f\r\n");
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before the object is appended, so with shift 0 it points at "n 0
            // obj"; with shift 9, object 1 is listed at 18 instead of 9.
            xref.append(String.format("%010d 00000 n\r\n", sb.length() + shift));
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = sb.length();
        // Root and Info are fixed at objects 1 and 7, so the objects array needs at least seven
        // entries for Info to resolve.
        sb.append(xref).append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R/Info 7 0 R>>\nstartxref\n")
                .append(startxref == null ? String.valueOf(start) : startxref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Objects 1 to 6 plain, Info (7) in an object stream (8), and an xref stream (9) with PNG Up
     * rows, Flate encoded.
     */
    static byte[] xrefStreamFile() {
        StringBuilder sb = new StringBuilder("%PDF-1.5\n");
        int[] offsets = new int[10];
        for (int i = 0; i < 6; i++) {
            offsets[i + 1] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(OBJECTS[i]).append("\nendobj\n");
        }
        // The object stream header pairs an object number with its offset from /First: object 7 at
        // offset 0, and /First is the header length, 4.
        String header = "7 0 ";
        String objStm = header + OBJECTS[6];
        offsets[8] = sb.length();
        sb.append("8 0 obj\n<</Type/ObjStm/N 1/First ").append(header.length()).append("/Length ").append(objStm.length())
                .append(">>stream\n").append(objStm).append("\nendstream\nendobj\n");
        offsets[9] = sb.length();
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        byte[] previous = new byte[4];
        for (int n = 0; n < 10; n++) {
            // With /W [1 2 1], row 0 is free (its generation limited to one byte as 255), row 7 is
            // type 2 naming stream 8 at index 0, and every other row, including 8 and 9
            // themselves, is type 1 with its byte offset.
            int[] row = n == 0 ? new int[]{0, 0, 255} : n == 7 ? new int[]{2, 8, 0} : new int[]{1, offsets[n], 0};
            // The middle field is two bytes big-endian, so each offset must stay below 65536; for
            // object 1 the row is {1, 0, 9, 0}.
            byte[] raw = {(byte) row[0], (byte) (row[1] >> 8), (byte) row[1], (byte) row[2]};
            rows.write(2);
            for (int c = 0; c < 4; c++) {
                // Each row is prefixed by PNG filter type 2 (Up, as /Predictor 12 declares), and
                // each byte is stored as its difference from the byte above with only the low 8
                // bits kept: object 1's row under {0, 0, 0, 255} becomes {1, 0, 9, 1}, since 0 -
                // 255 wraps to 1.
                rows.write(raw[c] - previous[c]);
            }
            previous = raw;
        }
        // Deflater's default zlib format is what /FlateDecode expects; the 50 bytes of rows fit
        // the 512-byte buffer, and deflate returns how many bytes it filled.
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        byte[] packed = new byte[512];
        int length = deflater.deflate(packed);
        sb.append("9 0 obj\n<</Type/XRef/Size 10/W[1 2 1]/Root 1 0 R/Info 7 0 R/Filter/FlateDecode/DecodeParms<</Predictor 12/Columns 4>>/Length ")
                .append(length).append(">>stream\n").append(new String(packed, 0, length, StandardCharsets.ISO_8859_1))
                .append("\nendstream\nendobj\nstartxref\n").append(offsets[9]).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    public static PdfDocument open(byte[] data) {
        return new PdfDocument(new ByteArrayStream(data), 4);
    }

    /** The Count of the page tree, after checking that each page resolves to a /Page dictionary. */
    static int pageCount(PdfDocument document) {
        PageTreeNode pages = (PageTreeNode) document.getPages();
        for (int i = 1; i <= pages.getCount().getInt(); i++) {
            IndirectObject page = (IndirectObject) pages.getPage(i);
            assertEquals("Page", page.getObject().toDictionary().getEntry("Type").toString());
        }
        return pages.getCount().getInt();
    }

    static String title(PdfDocument document) {
        return document.getInfo().getObject().toDictionary().getEntry("Title").toPdfString().getText();
    }

    @Test
    public void opensAFileThroughItsXrefTableAndResolvesObjects() {
        PdfDocument document = open(file(OBJECTS, 0, null));
        assertEquals(3, pageCount(document));
        // Kids is [3 4 5], so page 2 in this 1-based numbering is object 4.
        assertEquals(4, ((IndirectObject) ((PageTreeNode) document.getPages()).getPage(2)).getObjectNumber());
        assertEquals("Test file", title(document));
        PdfDictionary tree = document.getObjectCache().getObject(6, 0).toDictionary();
        assertEquals(4, tree.getEntry("Names").toArray().getCount());
        assertEquals("Catalog", document.getCatalog().getObject().toDictionary().getEntry("Type").toString());
        assertNotNull(document.getCatalog().getNames().getDests());
        assertNull(document.getEncryption());
        assertNull(document.getObjectCache().getObject(20, 0));
    }

    @Test
    public void opensAFileThroughAnXrefStreamWithAnObjectStream() {
        PdfDocument document = open(xrefStreamFile());
        assertEquals(3, pageCount(document));
        assertEquals("Test file", title(document));
        assertEquals(8, document.getObjectCache().findEntry(7, 0).getStreamNumber());
    }

    @Test
    public void repairsOffsetsThatAreOffBySearchingNearThem() {
        byte[] data = file(OBJECTS, 9, null);
        PdfDocument document = open(data);
        assertEquals(3, pageCount(document));
        assertEquals("Test file", title(document));
        assertEquals("Page", document.getObjectCache().getObject(3, 0).toDictionary().getEntry("Type").toString());
        long at = new String(data, StandardCharsets.ISO_8859_1).indexOf("3 0 obj");
        assertEquals(at, document.getObjectCache().findEntry(3, 0).getOffset());
    }

    @Test
    public void scansForOffsetsFarOffAndKeepsNumbersAndTheReaderRight() {
        String[] padded = OBJECTS.clone();
        // The 1200-byte pad makes the file long enough that every offset moved by 600 still lands
        // inside it.
        padded[6] = "<</Title(Test file)/Author(lib)/Pad(" + "x".repeat(1200) + ")>>";
        PdfDocument far = open(file(padded, 600, null)); // past the search window
        assertEquals(3, pageCount(far));
        assertEquals("Test file", title(far));

        // A listed object that is nowhere in the file loads as null and leaves the reader put;
        // unloading it, or a free entry, does nothing.
        CrossReferenceTable xref = (CrossReferenceTable) far.getObjectCache();
        // Object 20 gets object 3's offset, where the header reads "3 0 obj", so object 20 is
        // found nowhere.
        xref.getEntryTable().add(new XrefEntry(20, 0, xref.findEntry(3, 0).getOffset()));
        xref.getReader().setPosition(5, 0);
        assertNull(xref.getObject(20, 0));
        assertEquals(5, xref.getReader().getPosition());
        xref.unloadObject(xref.findEntry(20, 0));
        xref.unloadObject(xref.findEntry(0, 65535));

        // Object 7 numbered 9 instead: a gap, so new numbers start above 9.
        String gap = new String(file(OBJECTS, 0, null), StandardCharsets.ISO_8859_1)
                .replace("7 0 obj", "9 0 obj").replace("Info 7", "Info 9").replace("\n0 8\n", "\n0 7\n");
        // Skips "xref\n0 7\n" (9 bytes) and seven 20-byte rows, landing on the old row for object
        // 7; inserting "9 1\n" there makes it the one row of a subsection for object 9, after the
        // xref keyword, so startxref stays valid.
        int row7 = gap.indexOf("xref") + 9 + 7 * 20;
        PdfDocument gaps = open((gap.substring(0, row7) + "9 1\n" + gap.substring(row7)).getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("Test file", title(gaps));
        // The next number is one above the highest used, 9, not one above the row count.
        assertEquals(10, gaps.getObjectCache().nextObjectNumber());
    }

    @Test
    public void rebuildsTheTableByScanningWhenStartxrefIsBroken() {
        PdfDocument document = open(file(OBJECTS, 0, "77777"));
        assertEquals(3, pageCount(document));
        assertEquals("Test file", title(document));
        // A table rebuilt by scanning reports -1 as its xref offset.
        assertEquals(-1, document.getTrailer().getXrefOffset());
    }
}
