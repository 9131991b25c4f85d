/*
 * Holds an open PDF document that is read through a seekable source. The constructor builds the
 * reader, a cross-reference table over it, a header and a trailer dictionary, and registers that
 * dictionary as revision 0. Encryption, info, ID, catalog and pages are all resolved from trailer
 * entries, and the catalog and page tree are built lazily and cached. Direct reads and trailer
 * lookups share one reader, so each one restores the reader state it changes. dispose closes the
 * reader and drops most references, after which the accessors that use them can't work.
 */
package pdf.document;

import lexer.input.InputReader;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfDocumentAccess;
import tree.element.PdfDictionary;
import tree.element.PdfObject;
import tree.element.PdfRevision;
import tree.element.PdfVersioned;
import org.docs.engine.pdf.parts.Trailer;
import app.pdf.objects.Document;
import app.pdf.objects.PdfArrayObject;
import app.pdf.objects.PageNode;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import app.pdf.core.attachments.support.exception.InvalidArgumentException;
import app.pdf.core.common.system.lang.StringUtil;
import org.docs.engine.runtime.platform.base.collections.RevisionList;
import org.docs.engine.runtime.platform.base.streams.TextReader;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import org.docs.engine.runtime.xref.XrefTable;

public final class PdfDocument implements PdfStructure, PdfStructureBuilder {
    private Document catalog;
    private PageNode pageTree;
    private PdfArrayObject writer;
    private boolean modified;
    private SeekableStream source;
    private PdfDocumentAccess context;
    private XrefTable objectCache;
    private InputReader reader;
    private PdfVersioned header;
    /**
     * Index 0 is the revision the constructor creates. getTrailer, getRevisionDictionary and the
     * fallback in getTrailerDictionary all read it, and getInfo searches later indexes only after
     * it.
     */
    private RevisionList revisions;
    private String language;
    private PdfDictionary trailerDictionary;

    public PdfDocument(SeekableStream source, int version) {
        this.language = "";
        // Only versions 1 to 7 are accepted; version 4, for example, gives the header text PDF-1.4
        // and the applied version 1.4.
        if (version <= 0 || version > 7) {
            throw new InvalidArgumentException("version");
        } else {
            this.source = source;
            this.context = PdfObjectFactory.createContext();
            this.reader = PdfObjectFactory.createReader(source, true);
            // The reader must exist first because the cross-reference table reads objects through
            // it.
            this.objectCache = PdfObjectFactory.createXrefTable(this, this.reader);
            this.revisions = new RevisionList();
            this.header = PdfObjectFactory.createHeader(StringUtil.format("PDF-1.{0}", version));
            this.trailerDictionary = PdfObjectFactory.readTrailerDictionary(this);
            PdfObjectFactory.applyVersion(this, StringUtil.format("1.{0}", version));
            // The trailer dictionary has to be created before this revision, which wraps it and
            // becomes index 0.
            this.revisions.add(PdfObjectFactory.createRevision(this, this.trailerDictionary));
            PdfObjectFactory.initialize(this);
        }
    }

    @Override
    public final boolean isModified() {
        return this.modified;
    }

    @Override
    public final PdfDictionary getEncryption() {
        PdfObject encryption = this.getTrailerDictionary().getResolvedEntry("Encrypt");
        return encryption != null ? encryption.toDictionary() : null;
    }

    @Override
    public final void setInfo(IndirectObject value) {
        if (value != null) {
            this.getTrailerDictionary().putEntry("Info", value);
        } else {
            this.getTrailerDictionary().remove("Info");
        }

    }

    // reads from an absolute position, then restores the reader's previous position
    public final int readAt(byte[] buffer, int position, int offset, int length) {
        long saved = this.reader.getPosition();
        // position is the stream position and offset is the start index in buffer. For example,
        // readAt(buf, 100, 0, 16) seeks to 100, fills buf[0..15] and returns the count actually
        // read.
        this.reader.setPosition(position, 0);
        length = this.reader.readBytes(buffer, offset, length);
        this.reader.setPosition(saved, 0);
        return length;
    }

    @Override
    public final Trailer getTrailer() {
        boolean eofMode = this.reader.getContext().isDirty();

        Trailer result;
        try {
            // EOF mode is switched off while revision 0 builds its trailer, and the finally block
            // restores the caller's mode even if that throws.
            this.reader.getContext().setDirty(false);
            result = ((PdfRevision)this.revisions.get(0)).getTrailer();
        } finally {
            this.reader.getContext().setDirty(eofMode);
        }

        return result;
    }

    @Override
    public final RevisionList getRevisions() {
        return this.revisions;
    }

    @Override
    public final void setModified(boolean value) {
        this.modified = value;
    }

    @Override
    public final void dispose() {
        if (this.reader != null) {
            this.reader.close();
        }

        this.header = null;
        this.objectCache = null;
        this.reader = null;
        this.revisions = null;
        this.catalog = null;
        this.pageTree = null;
        this.writer = null;
        this.source = null;
        this.context = null;
    }

    @Override
    public final PdfDocumentAccess getContext() {
        return this.context;
    }

    @Override
    public final PdfVersioned getHeader() {
        return this.header;
    }

    @Override
    public final PdfCatalog getView() {
        return this;
    }

    @Override
    public final XrefTable getObjectCache() {
        return this.objectCache;
    }

    @Override
    public final PdfDictionary getRevisionDictionary() {
        return ((PdfRevision)this.revisions.get(0)).getRevisionDictionary();
    }

    @Override
    public final Document getCatalog() {
        // The catalog is resolved once and cached. If the trailer has no Root entry, this returns
        // null and the lookup is retried on the next call.
        if (this.catalog == null) {
            PdfObject root = this.getTrailerDictionary().getResolvedEntry("Root");
            if (root != null) {
                this.catalog = PdfObjectFactory.createCatalog(root.getIndirect());
            }
        }

        return this.catalog;
    }

    @Override
    public final PdfArrayObject getWriter() {
        return this.writer;
    }

    @Override
    public final SeekableStream getSource() {
        return this.source;
    }

    @Override
    public final PdfDictionary getTrailerDictionary() {
        // The constructor always sets the field, so revision 0 is consulted only if the factory
        // returned null.
        return this.trailerDictionary != null ? this.trailerDictionary : ((PdfRevision)this.revisions.get(0)).getTrailerDictionary();
    }

    @Override
    public final IndirectObject getInfo() {
        PdfObject info = this.getTrailerDictionary().getResolvedEntry("Info");
        if (info != null && info.getValue() != null) {
            return info.getIndirect();
        } else {
            // An Info entry that resolves to an object with a null value counts as absent. The
            // search then moves through revisions 1 and up and returns the first usable entry, or
            // null.
            for(int i = 1; i < this.revisions.size(); ++i) {
                info = ((PdfRevision)this.revisions.get(i)).getTrailerDictionary().getResolvedEntry("Info");
                if (info != null && info.getValue() != null) {
                    return info.getIndirect();
                }
            }

            return null;
        }
    }

    @Override
    public final PdfArray getId() {
        PdfObject id = this.getTrailerDictionary().getResolvedEntry("ID");
        return id != null ? id.toArray() : null;
    }

    @Override
    public final boolean isPdfA() {
        // Detection reads the whole catalog metadata stream as text and looks only for the
        // pdfaid:part marker. A catalog without metadata reports false.
        return this.getCatalog().getMetadata() != null && StringUtil.contains((new TextReader(this.getCatalog().getMetadata().getStream().getData())).readToEnd(), "pdfaid:part");
    }

    @Override
    public final PageNode getPages() {
        if (this.pageTree == null) {
            // The page tree is built once from the catalog's Pages entry, so this needs a catalog
            // that has that entry.
            this.pageTree = PdfObjectFactory.createPageTree(this.getCatalog().getObject().toDictionary().getResolvedEntry("Pages").getIndirect());
        }

        return this.pageTree;
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }
}
