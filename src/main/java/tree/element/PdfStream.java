/*
 * A pdf stream: its value is the decoded data with the stream dictionary, and its writer stores new
 * encoded data.
 */
package tree.element;

public interface PdfStream extends PdfObject {
    StreamNode getWriter();
}
