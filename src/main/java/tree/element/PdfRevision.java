/*
 * One revision of a document: its trailer, and the dictionaries that trailer holds.
 */
package tree.element;

import org.docs.engine.pdf.parts.Trailer;

public interface PdfRevision {
    Trailer getTrailer();

    PdfDictionary getRevisionDictionary();

    PdfDictionary getTrailerDictionary();
}
