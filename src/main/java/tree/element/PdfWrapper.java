/*
 * A stream object: a dictionary that also carries data.
 */
package tree.element;

public interface PdfWrapper extends PdfStream, PdfDictionary {
}
