/*
 * The document a per-document state belongs to.
 */
package pdf.library.core.base.document;

public interface PdfDocument {
}
