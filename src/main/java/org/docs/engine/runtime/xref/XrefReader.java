/*
 * Reads the cross-reference sections of a file into its table: from the offset after the last
 * "startxref" back through /Prev (and /XRefStm of hybrid files), each section a table ("xref" with
 * subsections) or an xref stream (/W, /Index, PNG predictors). Newer sections win. When the
 * sections can't be read, the table is rebuilt by scanning the whole file for object headers and
 * the trailer is the last "trailer" dictionary or /Type /XRef stream found.
 */
package org.docs.engine.runtime.xref;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import lexer.input.InputReader;
import org.docs.engine.pdf.parts.Trailer;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.document.PdfDocument;
import pdf.library.core.base.xref.XrefEntry;
import pdf.xref.table.CrossReferenceTable;
import tree.element.PdfArray;
import tree.element.PdfDictionary;
import tree.element.PdfObject;
import tree.element.StreamNode;

public final class XrefReader {
    private XrefReader() {
    }

    /**
     * Fills the document's table and gives the newest trailer dictionary; a new one for an empty
     * source.
     */
    public static PdfDictionary read(PdfDocument document) {
        // The document's object cache must be a CrossReferenceTable, or this cast throws.
        CrossReferenceTable xref = (CrossReferenceTable) document.getObjectCache();
        InputReader reader = xref.getReader();
        PdfDictionary newest = null;
        // findStartXref runs only on a non-empty source; -1 means no usable start offset, which
        // skips the loop below and forces a rebuild.
        long start = reader.length() == 0 ? -1 : findStartXref(reader);
        if (reader.length() == 0) {
            // An empty source gets a fresh dictionary as its trailer, with start -1 and no
            // sections read.
            newest = PdfObjectFactory.createDictionary(document);
        } else {
            try {
                // Each offset is read at most once, so a /Prev or /XRefStm chain that loops back
                // ends the walk instead of repeating forever.
                Set<Long> seen = new HashSet<Long>();
                for (long offset = start; offset >= 0 && seen.add(offset); ) {
                    PdfDictionary dictionary = readSection(document, xref, reader, offset);
                    // The first section read is the one startxref points to, the newest; add keeps
                    // an existing entry, so entries from newer sections win over older ones.
                    if (newest == null) {
                        newest = dictionary;
                    }
                    PdfObject hybrid = dictionary.getEntry("XRefStm");
                    // A hybrid file's xref stream is read right after its table and before /Prev
                    // is followed, so its entries rank just below that table's.
                    if (hybrid != null && seen.add(hybrid.toPdfNumber().getLong())) {
                        readSection(document, xref, reader, hybrid.toPdfNumber().getLong());
                    }
                    PdfObject prev = dictionary.getEntry("Prev");
                    // No /Prev gives -1, which ends the loop.
                    offset = prev == null ? -1 : prev.toPdfNumber().getLong();
                }
            } catch (RuntimeException e) {
                // Any failure while reading sections discards the trailer found so far, which
                // forces the rebuild below; entries already added are not removed here.
                newest = null;
            }
            // A trailer without /Root is treated as unreadable too.
            if (newest == null || !newest.containsKey("Root")) {
                xref.readAll();
                newest = findTrailer(document, xref, reader);
                // -1 marks a trailer that does not come from a startxref section.
                start = -1;
            }
        }
        xref.setTrailer(new Trailer(newest, start));
        return newest;
    }

    private static long findStartXref(InputReader reader) {
        // Only the last 1024 bytes are searched: for a 5000-byte file the search starts at 3976,
        // and for a file shorter than 1024 bytes it starts at 0.
        long from = Math.max(0, reader.length() - 1024);
        reader.setPosition(from, 0);
        String tail = new String(reader.readBlock(1024), StandardCharsets.ISO_8859_1);
        // The last occurrence is taken, so in an incrementally updated file the final startxref
        // wins.
        int at = tail.lastIndexOf("startxref");
        if (at < 0) {
            return -1;
        }
        // Skips the 9 characters of "startxref" to reach the offset token.
        reader.setPosition(from + at + 9, 0);
        String token = reader.readToken();
        long offset = token.matches("\\d+") ? Long.parseLong(token) : -1;
        // A non-numeric token or an offset at or past the end gives -1.
        return offset < reader.length() ? offset : -1;
    }

    private static PdfDictionary readSection(PdfDocument document, CrossReferenceTable xref, InputReader reader, long offset) {
        reader.setPosition(offset, 0);
        // A section that does not start with the "xref" keyword is parsed as an indirect object at
        // the same offset, an xref stream.
        if (!"xref".equals(reader.readToken())) {
            reader.setPosition(offset, 0);
            // If that object is not a stream, this cast throws, which read catches before
            // rebuilding.
            StreamNode stream = (StreamNode) reader.createToken(document).getIndirect().getObject();
            readStream(xref, stream);
            return stream;
        }
        // Each subsection header gives a first object number and a count; headers are read until
        // the "trailer" keyword.
        for (String first = reader.readToken(); !"trailer".equals(first); first = reader.readToken()) {
            int number = Integer.parseInt(first);
            int count = Integer.parseInt(reader.readToken());
            for (int i = 0; i < count; i++) {
                long position = Long.parseLong(reader.readToken());
                int generation = Integer.parseInt(reader.readToken());
                String kind = reader.readToken();
                // An "n" entry is stored as type 0 (in use) and any other kind as type 1 (free).
                add(xref, number + i, generation, "n".equals(kind) ? 0 : 1, position, 0, 0);
            }
        }
        // The object after the "trailer" keyword is the trailer dictionary.
        return reader.createToken(document).toDictionary();
    }

    private static void readStream(CrossReferenceTable xref, StreamNode stream) {
        PdfArray w = stream.getResolvedEntry("W").toArray();
        int[] widths = {w.get(0).toPdfNumber().getInt(), w.get(1).toPdfNumber().getInt(), w.get(2).toPdfNumber().getInt()};
        // The byte widths of the three fields give the row size: /W [1 2 1] makes rows of 4 bytes.
        int rowLength = widths[0] + widths[1] + widths[2];
        byte[] data = unpredict(stream.getData(), stream.getResolvedEntry("DecodeParms"), rowLength);
        PdfObject index = stream.getResolvedEntry("Index");
        // Without /Index, one range covers objects 0 up to /Size; with it, the array holds pairs
        // of first number and count.
        int[] ranges = index == null ? new int[]{0, stream.getResolvedEntry("Size").toPdfNumber().getInt()} : new int[index.toArray().getCount()];
        for (int i = 0; index != null && i < ranges.length; i++) {
            ranges[i] = index.toArray().get(i).toPdfNumber().getInt();
        }
        int row = 0;
        // Ranges are taken in pairs; an odd last element is ignored.
        for (int r = 0; r + 1 < ranges.length; r += 2) {
            // row runs on across all ranges; a range stops early once the data has no complete row
            // left.
            for (int i = 0; i < ranges[r + 1] && (row + 1) * rowLength <= data.length; i++, row++) {
                long[] field = new long[3];
                int at = row * rowLength;
                for (int f = 0; f < 3; f++) {
                    for (int b = 0; b < widths[f]; b++) {
                        // Fields are big-endian: a 2-byte field with bytes 01 02 gives 258.
                        field[f] = (field[f] << 8) | (data[at++] & 255);
                    }
                }
                // A type field of width 0 defaults to type 1.
                long type = widths[0] == 0 ? 1 : field[0];
                if (type == 2) {
                    // Type 2 entries lie in an object stream: field 1 is its object number and
                    // field 2 the index inside it, with generation 0.
                    add(xref, ranges[r] + i, 0, 0, 0, (int) field[1], (int) field[2]);
                } else {
                    // Type 1 gives the byte offset in field 1 and the generation in field 2; type
                    // 0 and unknown types are stored as free.
                    add(xref, ranges[r] + i, (int) field[2], type == 1 ? 0 : 1, field[1], 0, 0);
                }
            }
        }
    }

    /**
     * Undoes the PNG predictors (10 to 15) of the DecodeParms, one filter byte per row.
     */
    private static byte[] unpredict(byte[] data, PdfObject parms, int columns) {
        PdfObject predictor = parms == null ? null : parms.toDictionary().getResolvedEntry("Predictor");
        // Without parameters, or with a predictor below 10, the data is returned unchanged.
        if (predictor == null || predictor.toPdfNumber().getInt() < 10) {
            return data;
        }
        PdfObject columnEntry = parms.toDictionary().getResolvedEntry("Columns");
        // /Columns defaults to 1.
        columns = columnEntry == null ? 1 : columnEntry.toPdfNumber().getInt();
        // Each row is one filter byte plus the columns; with 4 columns and 27 bytes, 5 rows are
        // decoded and the last 2 bytes are dropped.
        int rows = data.length / (columns + 1);
        byte[] out = new byte[rows * columns];
        for (int r = 0; r < rows; r++) {
            int filter = data[r * (columns + 1)];
            for (int c = 0; c < columns; c++) {
                int raw = data[r * (columns + 1) + 1 + c] & 255;
                // Neighbours come from rows already decoded and count as 0 outside the first row
                // or column.
                int left = c > 0 ? out[r * columns + c - 1] & 255 : 0;
                int up = r > 0 ? out[(r - 1) * columns + c] & 255 : 0;
                int upLeft = r > 0 && c > 0 ? out[(r - 1) * columns + c - 1] & 255 : 0;
                int p = left + up - upLeft;
                // Paeth picks whichever of left, up and upper-left is closest to left + up -
                // upLeft, with ties going to left and then to up.
                int paeth = Math.abs(p - left) <= Math.abs(p - up) && Math.abs(p - left) <= Math.abs(p - upLeft) ? left : Math.abs(p - up) <= Math.abs(p - upLeft) ? up : upLeft;
                // Filter 0 and unknown filters add nothing; filter 3 averages left and up,
                // rounding down.
                int add = filter == 1 ? left : filter == 2 ? up : filter == 3 ? (left + up) / 2 : filter == 4 ? paeth : 0;
                // The sum wraps modulo 256: raw 200 plus up 100 stores 44.
                out[r * columns + c] = (byte) (raw + add);
            }
        }
        return out;
    }

    private static void add(CrossReferenceTable xref, int number, int generation, int type, long offset, int streamNumber, int streamIndex) {
        // An entry that already exists for this number and generation is kept; this is what makes
        // earlier-read sections take priority.
        if (xref.findEntry(number, generation) != null) {
            return;
        }
        XrefEntry entry = new XrefEntry(number, generation, offset);
        entry.setType(type);
        // A stream number of 0 means the object is not in an object stream.
        if (streamNumber != 0) {
            entry.setStreamNumber(streamNumber);
            entry.setStreamIndex(streamIndex);
            entry.setInObjectStream(true);
        }
        xref.getEntryTable().add(entry);
    }

    /**
     * The last "trailer" dictionary of the file, else the dictionary of an xref stream among the
     * scanned objects.
     */
    private static PdfDictionary findTrailer(PdfDocument document, CrossReferenceTable xref, InputReader reader) {
        reader.setPosition(0, 0);
        // Latin-1 maps each byte to one char, so string indices equal file offsets.
        String text = new String(reader.readBlock((int) reader.length()), StandardCharsets.ISO_8859_1);
        // Searches backward from the last "trailer", so the newest trailer dictionary is tried
        // first.
        for (int at = text.lastIndexOf("trailer"); at >= 0; at = text.lastIndexOf("trailer", at - 1)) {
            // Skips the 7 characters of "trailer".
            reader.setPosition(at + 7, 0);
            try {
                PdfObject dictionary = reader.createToken(document);
                // Only a dictionary with /Root is accepted; anything else moves the search further
                // back.
                if (dictionary != null && dictionary.toDictionary() != null && dictionary.toDictionary().containsKey("Root")) {
                    return dictionary.toDictionary();
                }
            } catch (RuntimeException e) {
                // not a trailer dictionary: look further back
            }
        }
        // The fallback looks at the entries that readAll rebuilt and returns the first stream
        // whose /Type prints as XRef.
        for (XrefEntry entry : xref.getEntryTable()) {
            PdfObject object = xref.loadObject(entry);
            PdfObject value = object == null ? null : object.getIndirect().getObject();
            if (value instanceof StreamNode && "XRef".equals(String.valueOf(((StreamNode) value).getResolvedEntry("Type")))) {
                return (StreamNode) value;
            }
        }
        // With neither a trailer nor an xref stream found, the exception leaves read uncaught.
        throw new IllegalStateException("No trailer found");
    }
}
