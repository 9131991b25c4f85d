/*
 * A pdf name such as /Type, read back without its slash.
 */
package tree.element;

public interface PdfName extends PdfObject {
    String getName();
}
