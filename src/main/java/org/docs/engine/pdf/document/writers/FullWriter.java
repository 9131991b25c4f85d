/*
 * Writes a whole document: the header, every object in use (objects of object streams as plain
 * objects; object and xref streams themselves are left out), a cross-reference table and a trailer
 * with Size, Root, Info, ID and Encrypt.
 */
package org.docs.engine.pdf.document.writers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import lexer.input.CharStream;
import lexer.state.ReducingHandler;
import org.docs.engine.pdf.parts.Trailer;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.document.PdfStructure;
import pdf.library.core.base.xref.XrefEntry;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;
import tree.element.PdfObject;

/**
 * Serialises a document as one full revision, or writes one section for a given list of objects.
 * write gathers the type-0 entries whose objects load, skipping object and xref streams, and hands
 * them to writeSection. writeSection writes each object, records its offset in a map sorted by
 * object number, emits cross-reference subsections from runs of consecutive numbers, then the
 * trailer and startxref. With ownSource set, it also writes the new offsets back into the table
 * and the trailer, and marks the document unmodified.
 */
public class FullWriter {
    /**
     * These keys are copied from the source trailer only when present; Size and Prev are built
     * here instead.
     */
    private static final String[] TRAILER_KEYS = {"Root", "Info", "ID", "Encrypt"};

    public void write(CharStream cs, PdfStructure structure) {
        write(cs, structure, false);
    }

    /**
     * @param ownSource true when cs writes the document's own source, which then takes the new
     * offsets and trailer position
     */
    protected void write(CharStream cs, PdfStructure structure, boolean ownSource) {
        new ReducingHandler().handleSimple(cs, structure.getHeader());
        cs.writeString("\n%\u00e2\u00e3\u00cf\u00d3\n");
        List<IndirectObject> objects = new ArrayList<IndirectObject>();
        XrefTable xref = structure.getObjectCache();
        for (XrefEntry entry : xref.getEntryTable()) {
            // Only type-0 entries are looked up; any other entry yields no object and is skipped.
            PdfObject object = entry.getType() == 0 ? xref.getObject(entry.getNumber(), entry.getGeneration()) : null;
            PdfObject value = object == null ? null : object.getIndirect().getObject();
            // A value that is not a dictionary leaves type null, so it is always kept.
            String type = value == null || value.toDictionary() == null ? null : String.valueOf(value.toDictionary().getResolvedEntry("Type"));
            if (value != null && !"ObjStm".equals(type) && !"XRef".equals(type)) {
                objects.add(object.getIndirect());
            }
        }
        writeSection(cs, structure, objects, -1, ownSource);
    }

    /**
     * Writes the objects, a cross-reference section for them (with object 0 when there is no
     * previous section) and the trailer pointing to prev.
     */
    protected void writeSection(CharStream cs, PdfStructure structure, List<IndirectObject> objects, long prev, boolean ownSource) {
        TreeMap<Integer, long[]> offsets = new TreeMap<Integer, long[]>();
        // Object 0 heads the free list only in a first section; a section with a previous one
        // leaves it out.
        if (prev < 0) {
            offsets.put(0, new long[]{0, 65535});
        }
        // Size is one past the highest number in the whole table, not only in the objects written:
        // numbers 0, 3 and 7 give 8.
        int size = 1;
        for (XrefEntry entry : structure.getObjectCache().getEntryTable()) {
            size = Math.max(size, entry.getNumber() + 1);
        }
        for (IndirectObject object : objects) {
            // The newline is written before the position is taken, so the recorded offset points
            // at the object, not at the separator.
            cs.writeString("\n");
            offsets.put(object.getObjectNumber(), new long[]{cs.getPosition(), object.getGeneration()});
            new ReducingHandler().handleSimple(cs, object);
        }
        cs.writeString("\n");
        long start = cs.getPosition();
        cs.writeString("xref\n");
        // Each pass takes the lowest remaining number and counts the consecutive numbers after it,
        // removing them as it writes, so 0, 1, 2, 5, 6 give the subsections "0 3" and "5 2".
        while (!offsets.isEmpty()) {
            int first = offsets.firstKey();
            int count = 0;
            while (offsets.containsKey(first + count)) {
                count++;
            }
            cs.writeString(first + " " + count + "\n");
            for (int n = first; n < first + count; n++) {
                long[] at = offsets.remove(n);
                // Each entry is a ten-digit offset, a five-digit generation, f or n and CR LF;
                // only object 0 is marked free.
                cs.writeString(String.format("%010d %05d %s\r\n", at[0], at[1], n == 0 ? "f" : "n"));
                // Object 0 has no entry to update; every other written object now lives at its new
                // offset as a plain object.
                if (ownSource && n > 0) {
                    XrefEntry entry = structure.getObjectCache().findEntry(n, (int) at[1]);
                    entry.setOffset(at[0]);
                    entry.setInObjectStream(false);
                    entry.setStreamNumber(0);
                }
            }
        }
        PdfDictionary source = structure.getTrailerDictionary();
        // A new dictionary is built rather than reusing the source, so keys outside TRAILER_KEYS
        // are dropped.
        PdfDictionary trailer = PdfObjectFactory.createDictionary(structure);
        trailer.putEntry("Size", PdfObjectFactory.createNumber(size));
        for (String key : TRAILER_KEYS) {
            if (source.getEntry(key) != null) {
                trailer.putEntry(key, source.getEntry(key));
            }
        }
        // Prev links this section to the previous one; a full write passes -1 and gets none.
        if (prev >= 0) {
            trailer.putEntry("Prev", PdfObjectFactory.createNumber(prev));
        }
        cs.writeString("trailer\n");
        new ReducingHandler().handleSimple(cs, trailer);
        cs.writeString("\nstartxref\n" + start + "\n%%EOF\n");
        // Storing the new startxref offset lets a later incremental write use it as Prev.
        if (ownSource) {
            Trailer current = structure.getTrailer();
            current.setXrefOffset(start);
            structure.setModified(false);
        }
    }
}
