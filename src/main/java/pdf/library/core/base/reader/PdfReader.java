/*
 * The reader a per-document state belongs to.
 */
package pdf.library.core.base.reader;

public interface PdfReader {
}
