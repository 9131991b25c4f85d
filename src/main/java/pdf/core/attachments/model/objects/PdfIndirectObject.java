/*
 * A new indirect object "n g obj" holding a value, registered with the owner's document.
 */
package pdf.core.attachments.model.objects;

import tree.element.PdfCatalog;
import tree.element.IndirectNode;
import tree.element.PdfObject;

public class PdfIndirectObject extends IndirectNode {
    public PdfIndirectObject(PdfCatalog owner, int objectNumber, int generation, PdfObject value) {
        super(owner, objectNumber, generation);
        setValue(value);
        owner.getXrefTable().addObject(this);
    }
}
