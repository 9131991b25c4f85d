/*
 * Stands in for a whole document in tree.element tests: it is its own delegate and xref table,
 * keeps indirect objects and xref entries in two maps keyed by object number, and holds one shared
 * context. Lookups ignore generation numbers, loadObject hands back what was registered instead of
 * parsing, and several table operations throw UnsupportedOperationException. Objects enter through
 * addObject or with, which parses each text against this document first.
 */
package tree.element;

import java.util.HashMap;
import java.util.Map;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.crypto.CryptFilter;
import pdf.library.core.base.xref.XrefEntry;

/** A document for tests: the root delegate, with its objects kept in a map. */
public class TestDocument implements PdfCatalog, XrefTable {
    public final Map<Integer, PdfObject> objects = new HashMap<>();
    public final Map<Integer, XrefEntry> entries = new HashMap<>();
    /**
     * One instance for the document's lifetime, so every node parsed against it sees the same
     * context.
     */
    private final PdfDocumentAccess context = new PdfDocumentAccessImpl();

    @Override public PdfCatalog getDelegate() { return this; }
    @Override public CryptFilter getCryptFilter() { return null; }
    @Override public XrefTable getXrefTable() { return this; }
    @Override public String getPassword() { return null; }
    @Override public PdfDictionary getTrailerDictionary() { return null; }
    @Override public PdfDocumentAccess getContext() { return context; }

    /**
     * Generation is ignored: the lookup is by number alone.
     */
    @Override public XrefEntry findEntry(int number, int generation) { return entries.get(number); }
    /**
     * Returns the registered object by number; nothing is read or parsed.
     */
    @Override public PdfObject loadObject(XrefEntry entry) { return objects.get(entry.getNumber()); }
    @Override public PdfObject getObject(int number, int generation) { return objects.get(number); }
    @Override public void setPinned(PdfObject indirect, boolean pinned) { }
    private int next;
    @Override public int nextObjectNumber() {
        // next becomes the larger of the last number handed out and one above the highest
        // registered number: with objects 4 and 7 the first call returns 8 and the next 9, even if
        // 8 was never registered; an empty map starts at 1.
        next = Math.max(next, objects.keySet().stream().max(Integer::compare).orElse(0) + 1);
        return next++;
    }
    @Override public void removeObject(PdfObject indirect) { objects.remove(((IndirectObject) indirect).getObjectNumber()); }

    /** The rest of the table is not needed by the tests that use this document. */
    private static UnsupportedOperationException unused() { return new UnsupportedOperationException(); }
    @Override public org.docs.engine.pdf.parts.Trailer getTrailer() { throw unused(); }
    @Override public XrefEntry getEntry(PdfObject indirect) { throw unused(); }
    @Override public ObjectStream getCachedStream(int number) { throw unused(); }
    @Override public XrefEntry[] getEntries() { throw unused(); }
    @Override public void addStream(ObjectStream stream) { throw unused(); }
    /**
     * Counts registered objects, not xref entries.
     */
    @Override public int size() { return objects.size(); }
    @Override public pdf.lib.core.model.tables.XrefEntryCollection getObjectStreams() { throw unused(); }
    @Override public int mapObjectNumber(int number) { return number; }
    @Override public boolean isRebuildable() { return false; }
    @Override public void setObjectNumber(PdfObject indirect, int number) { throw unused(); }
    @Override public void unloadObject(XrefEntry entry) { throw unused(); }
    @Override public pdf.lib.core.model.tables.XrefEntryCollection getEntryTable() { throw unused(); }
    @Override public void clearStreamCache() { }
    @Override public void removeEntry(XrefEntry entry) { entries.remove(entry.getNumber()); }
    @Override public void readAll() { }
    /**
     * Matches by equals against the stored objects, not by number.
     */
    @Override public boolean containsObject(PdfObject indirect) { return objects.containsValue(indirect); }

    /** Parses "n g obj ... endobj" texts and registers them. */
    public TestDocument with(String... indirectObjects) {
        for (String text : indirectObjects) {
            addObject(lexer.state.ReducingHandlerTest.parse(text, this));
        }
        return this;
    }

    @Override
    public void addObject(PdfObject indirect) {
        // The cast makes anything but an IndirectObject fail, and a second object with the same
        // number replaces the first.
        IndirectObject info = (IndirectObject) indirect;
        objects.put(info.getObjectNumber(), indirect);
    }
}
