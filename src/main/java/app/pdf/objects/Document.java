/*
 * Declares document-level access to encryption data, the page tree dictionary, trailer, metadata
 * and info, and name dictionary lookups, plus trailer replacement, attaching a parent and writing
 * raw bytes with or without appending.
 */
package app.pdf.objects;

import tree.element.IndirectObject;
import app.pdf.core.model.element.DocumentParent;
import tree.element.PdfDictionary;
import app.pdf.core.model.element.PdfMetadata;
import app.pdf.core.model.element.trailer.PdfTrailer;
import app.pdf.core.util.security.EncryptionInfo;

public interface Document extends IndirectObject {
   EncryptionInfo getEncryption();

   PdfDictionary getPageTree();

   PdfTrailer getCatalog();

   PdfMetadata getMetadata();

   NameDictionaryAccess getNames();

   NameDictionaryAccess getNames(boolean create);

   void setTrailer(PdfTrailer trailer, boolean replace);

   IndirectObject getInfo();

   void setParent(DocumentParent parent);

   void write(byte[] data, boolean append);
}
