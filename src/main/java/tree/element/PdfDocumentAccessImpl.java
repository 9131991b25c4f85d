/*
 * Keeps per-document state for PdfDocumentAccess: callers set a reader and a document and get them
 * back unchanged, entries are stored in a string-keyed map, and a cache handle is built on first
 * request.
 */
package tree.element;

import pdf.library.core.base.collections.OrderedMap;
import pdf.library.core.base.document.PdfDocument;
import pdf.library.core.base.reader.PdfReader;
import pdf.library.core.model.cache.DocumentCache;

public class PdfDocumentAccessImpl implements PdfDocumentAccess {

    private PdfReader reader;
    private PdfDocument document;
    /**
     * Stays null until getCache first runs; after that every call returns this same handle.
     */
    private DocumentCache cache;
    /**
     * Starts empty and is shared by getEntry and putEntry, so a name that was never put yields
     * whatever OrderedMap.get gives for a missing key.
     */
    private OrderedMap<String, Object> entries = new OrderedMap<String, Object>();

    @Override
    public Object getEntry(String name) {
        return entries.get(name);
    }

    @Override
    public void putEntry(String name, Object value) {
        entries.put(name, value);
    }

    @Override
    public void setReader(PdfReader reader) {
        this.reader = reader;
    }

    @Override
    public PdfReader getReader() {
        return reader;
    }

    @Override
    public void setDocument(PdfDocument document) {
        this.document = document;
    }

    @Override
    public PdfDocument getDocument() {
        return document;
    }

    @Override
    public DocumentCache getCache() {
        // created lazily on first access
        if (cache == null) {
            cache = DocumentCache.create();
        }

        return cache;
    }
}
