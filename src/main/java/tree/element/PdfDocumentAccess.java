/*
 * Contract for per-document state: named entries, the reader and document a caller sets, and a
 * cache handle.
 */
package tree.element;

import pdf.library.core.base.document.PdfDocument;
import pdf.library.core.base.reader.PdfReader;
import pdf.library.core.model.cache.DocumentCache;

public interface PdfDocumentAccess {
    Object getEntry(String name);

    void putEntry(String name, Object value);

    void setReader(PdfReader reader);

    PdfReader getReader();

    void setDocument(PdfDocument document);

    PdfDocument getDocument();

    DocumentCache getCache();
}
