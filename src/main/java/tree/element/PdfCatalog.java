/*
 * The document side of a pdf object: the delegate that answers for the document (its crypt filter,
 * cross-reference table, password text, trailer dictionary and per-document state).
 */
package tree.element;

import org.docs.engine.runtime.xref.XrefTable;
import pdf.crypto.CryptFilter;

public interface PdfCatalog {
    PdfCatalog getDelegate();

    CryptFilter getCryptFilter();

    XrefTable getXrefTable();

    String getPassword();

    PdfDictionary getTrailerDictionary();

    PdfDocumentAccess getContext();

    /**
     * The trailer's /Encrypt dictionary; null when the document is not encrypted.
     */
    default PdfDictionary getEncryptionDictionary() {
        PdfDictionary trailer = getTrailerDictionary();
        PdfObject encrypt = trailer == null ? null : trailer.getResolvedEntry("Encrypt");
        return encrypt == null ? null : encrypt.toDictionary();
    }
}
