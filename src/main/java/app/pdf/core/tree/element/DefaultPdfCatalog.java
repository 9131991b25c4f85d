/*
 * A catalog of no document: it is its own delegate, has no crypt filter, cross-reference table,
 * password text or trailer, and keeps its own per-document state.
 */
package app.pdf.core.tree.element;

import org.docs.engine.runtime.xref.XrefTable;
import pdf.crypto.CryptFilter;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfDocumentAccess;
import tree.element.PdfDocumentAccessImpl;

public class DefaultPdfCatalog implements PdfCatalog {
    private final PdfDocumentAccess context = new PdfDocumentAccessImpl();

    @Override
    public PdfCatalog getDelegate() {
        return this;
    }

    @Override
    public CryptFilter getCryptFilter() {
        return null;
    }

    @Override
    public XrefTable getXrefTable() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public PdfDictionary getTrailerDictionary() {
        return null;
    }

    @Override
    public PdfDocumentAccess getContext() {
        return context;
    }
}
