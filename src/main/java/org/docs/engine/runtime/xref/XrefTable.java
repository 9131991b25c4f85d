/*
 * The cross-reference table of a document: finds, loads and registers its indirect objects.
 */
package org.docs.engine.runtime.xref;

import pdf.library.core.base.xref.XrefEntry;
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
}
