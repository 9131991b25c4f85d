/*
 * A block of content a writer puts before or after a page's content: its body is a content stream
 * operator.
 */
package pdf.attachments;

import app.pdf.core.document.graphics.content.operators.Operator;
import pdf.crypto.StandardEncryption;
import tree.element.PdfDictionary;

public class PdfWritable {
    private final Operator body;

    public PdfWritable(Operator body) {
        this.body = body;
    }

    public Operator getBody() {
        return body;
    }

    /**
     * Gives the document of the page a trailer /ID when it has none, since its content changes.
     */
    static void assignId(PdfSession.Page page) {
        PdfDictionary trailer = page.getDelegate() == null ? null : page.getTrailerDictionary();
        if (trailer != null) {
            StandardEncryption.ensureDocumentId(trailer);
        }
    }
}
