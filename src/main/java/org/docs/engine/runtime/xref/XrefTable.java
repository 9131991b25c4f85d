/*
 * The cross-reference table of a document: finds, loads and registers its indirect objects.
 */
package org.docs.engine.runtime.xref;

import org.docs.engine.pdf.parts.Trailer;
import pdf.library.core.base.xref.XrefEntry;
import pdf.lib.core.model.tables.XrefEntryCollection;
import tree.element.ObjectStream;
import tree.element.PdfObject;

public interface XrefTable {
    XrefEntry findEntry(int objectNumber, int generation);

    PdfObject loadObject(XrefEntry entry);

    PdfObject getObject(int objectNumber, int generation);

    void addObject(PdfObject indirectObject);

    int nextObjectNumber();

    void removeObject(PdfObject indirectObject);

    /**
     * A pinned object is written when the document is saved; unpinning leaves it as it was read.
     */
    void setPinned(PdfObject indirectObject, boolean pinned);

    Trailer getTrailer();

    XrefEntry getEntry(PdfObject indirectObject);

    ObjectStream getCachedStream(int streamNumber);

    XrefEntry[] getEntries();

    void addStream(ObjectStream stream);

    int size();

    XrefEntryCollection getObjectStreams();

    int mapObjectNumber(int objectNumber);

    boolean isRebuildable();

    void setObjectNumber(PdfObject indirectObject, int newNumber);

    void unloadObject(XrefEntry entry);

    XrefEntryCollection getEntryTable();

    void clearStreamCache();

    void removeEntry(XrefEntry entry);

    void readAll();

    boolean containsObject(PdfObject indirectObject);
}
