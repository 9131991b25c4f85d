/*
 * The catalog of a document over its indirect object ("Root" of the trailer): the page tree, the
 * metadata stream, the Names dictionary and the Info of the trailer. The catalog-level trailer,
 * encryption description, parent and raw writing have no source in the library (their types
 * are never made) and are refused.
 */
package app.pdf.objects;

import app.pdf.core.model.element.DocumentParent;
import app.pdf.core.model.element.PdfMetadata;
import app.pdf.core.model.element.trailer.PdfTrailer;
import app.pdf.core.util.security.EncryptionInfo;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;
import tree.element.IndirectNode;
import tree.element.PdfObject;
import tree.element.PdfStream;

public class DocumentCatalog extends IndirectNode implements Document {
    public DocumentCatalog(IndirectObject node) {
        super(node, node.getObjectNumber(), node.getGeneration());
    }

    private PdfDictionary dictionary() {
        return getObject().toDictionary();
    }

    @Override
    public PdfDictionary getPageTree() {
        PdfObject pages = dictionary().getResolvedEntry("Pages");
        return pages == null ? null : pages.toDictionary();
    }

    @Override
    public PdfMetadata getMetadata() {
        PdfStream metadata = dictionary().getMetadata();
        return metadata == null ? null : metadata::getWriter;
    }

    @Override
    public NameDictionaryAccess getNames() {
        return getNames(false);
    }

    /**
     * The Names dictionary; when it is missing and create is set, a new indirect one.
     */
    @Override
    public NameDictionaryAccess getNames(boolean create) {
        PdfObject names = dictionary().getResolvedEntry("Names");
        if (names == null && create) {
            names = PdfObjectFactory.createIndirectObject(this, getXrefTable().nextObjectNumber(), 0, PdfObjectFactory.createDictionary(this));
            dictionary().putEntry("Names", names);
        }
        return names == null ? null : new NameDictionary(names.toDictionary());
    }

    @Override
    public IndirectObject getInfo() {
        PdfObject info = getTrailerDictionary().getResolvedEntry("Info");
        return info == null ? null : info.getIndirect();
    }

    @Override
    public EncryptionInfo getEncryption() {
        throw new UnsupportedOperationException("encryption description");
    }

    @Override
    public PdfTrailer getCatalog() {
        throw new UnsupportedOperationException("catalog trailer");
    }

    @Override
    public void setTrailer(PdfTrailer trailer, boolean replace) {
        throw new UnsupportedOperationException("catalog trailer");
    }

    @Override
    public void setParent(DocumentParent parent) {
        throw new UnsupportedOperationException("document parent");
    }

    @Override
    public void write(byte[] data, boolean append) {
        throw new UnsupportedOperationException("raw write");
    }
}
