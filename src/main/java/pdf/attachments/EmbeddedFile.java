/*
 * One embedded file of a document: its file specification.
 */
package pdf.attachments;

import tree.element.PdfDictionary;
import tree.element.PdfObject;
import tree.element.PdfUtils;

public class EmbeddedFile {
    private final PdfObject fileSpec;

    public EmbeddedFile(PdfObject fileSpec) {
        this.fileSpec = fileSpec;
    }

    /**
     * The file name the specification gives (/UF, else /F).
     */
    @Override
    public String toString() {
        PdfObject spec = PdfUtils.resolveIndirect(fileSpec);
        if (!(spec instanceof PdfDictionary)) {
            return String.valueOf(spec);
        }
        PdfObject name = ((PdfDictionary) spec).getResolvedEntry("UF");
        if (name == null) {
            name = ((PdfDictionary) spec).getResolvedEntry("F");
        }
        name = PdfUtils.resolveIndirect(name);
        return name == null ? "" : name.toPdfString().toUnicode();
    }
}
