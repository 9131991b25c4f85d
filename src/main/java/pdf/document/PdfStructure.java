/*
 * A document as its writers see it: trailer, revisions, header, catalog, pages and the
 * cross-reference table its objects are registered in. The document answers for its own objects:
 * it is their delegate, and its cross-reference table is the object cache. It holds no crypt filter
 * and no password.
 */
package pdf.document;

import app.pdf.objects.Document;
import app.pdf.objects.PdfArrayObject;
import app.pdf.objects.PageNode;
import org.docs.engine.pdf.parts.Trailer;
import org.docs.engine.runtime.platform.base.collections.RevisionList;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.crypto.CryptFilter;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfVersioned;

public interface PdfStructure extends PdfCatalog, pdf.library.core.base.document.PdfDocument {
    boolean isModified();

    void setModified(boolean value);

    PdfDictionary getEncryption();

    void setInfo(IndirectObject value);

    Trailer getTrailer();

    RevisionList getRevisions();

    PdfVersioned getHeader();

    PdfCatalog getView();

    XrefTable getObjectCache();

    PdfDictionary getRevisionDictionary();

    Document getCatalog();

    PdfArrayObject getWriter();

    SeekableStream getSource();

    IndirectObject getInfo();

    PdfArray getId();

    boolean isPdfA();

    PageNode getPages();

    String getLanguage();

    @Override
    default PdfCatalog getDelegate() {
        return this;
    }

    @Override
    default XrefTable getXrefTable() {
        return getObjectCache();
    }

    @Override
    default CryptFilter getCryptFilter() {
        return null;
    }

    @Override
    default String getPassword() {
        return null;
    }
}
