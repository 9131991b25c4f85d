/*
 * The trailer of a document revision: its dictionary and the offset of the cross-reference
 * section ("startxref") it belongs to, -1 while the revision has not been written.
 */
package org.docs.engine.pdf.parts;

import tree.element.PdfDictionary;
import tree.element.PdfRevision;

public class Trailer implements PdfRevision {
    private final PdfDictionary dictionary;
    private long xrefOffset;

    public Trailer(PdfDictionary dictionary, long xrefOffset) {
        this.dictionary = dictionary;
        this.xrefOffset = xrefOffset;
    }

    @Override
    public Trailer getTrailer() {
        return this;
    }

    @Override
    public PdfDictionary getRevisionDictionary() {
        return dictionary;
    }

    @Override
    public PdfDictionary getTrailerDictionary() {
        return dictionary;
    }

    public long getXrefOffset() {
        return xrefOffset;
    }

    public void setXrefOffset(long xrefOffset) {
        this.xrefOffset = xrefOffset;
    }

    public Root getRoot() {
        return new Root(dictionary.getResolvedEntry("Root"));
    }

    /**
     * The document catalog (/Root).
     */
    public static final class Root {
        private final tree.element.PdfObject catalog;

        Root(tree.element.PdfObject catalog) {
            this.catalog = catalog;
        }

        public PdfDictionary toDictionary() {
            return catalog.toDictionary();
        }

        /**
         * The catalog's /Names entry as written (a reference stays one); null when there is none.
         */
        public tree.element.PdfObject getNamesHolder() {
            return toDictionary().getEntry("Names");
        }
    }
}
