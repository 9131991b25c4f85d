/*
 * Appends an incremental update to the document's own source: the objects changed since they
 * were read or last written, a cross-reference section for them and a trailer whose Prev points to
 * the previous section. A source that holds nothing yet gets the whole document.
 */
package org.docs.engine.pdf.document.writers;

import java.util.ArrayList;
import java.util.List;
import lexer.input.CharStream;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.document.PdfStructure;
import pdf.library.core.base.xref.XrefEntry;
import tree.element.IndirectObject;
import tree.element.PdfObject;

public class IncrementalWriter extends FullWriter {
    @Override
    public void write(CharStream cs, PdfStructure structure) {
        long prev = structure.getTrailer().getXrefOffset();
        if (structure.getSource().getLength() == 0 || prev < 0) {
            write(cs, structure, true);
            return;
        }
        // The changed objects are listed before any is written, as writing a reference clears the
        // flag of the object it names.
        List<IndirectObject> changed = new ArrayList<IndirectObject>();
        XrefTable xref = structure.getObjectCache();
        for (XrefEntry entry : xref.getEntryTable()) {
            PdfObject object = entry.getType() == 0 ? xref.loadObject(entry) : null;
            if (object != null && object.getIndirect().isChanged()) {
                changed.add(object.getIndirect());
            }
        }
        cs.setPosition(0, 2);
        writeSection(cs, structure, changed, prev, true);
    }
}
