/*
 * The document a per-document state belongs to.
 */
package pdf.library.core.base.document;

public interface PdfDocument {
    org.docs.engine.pdf.parts.Trailer getTrailer();
}
