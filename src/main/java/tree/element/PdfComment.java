/*
 * A comment token ("% ..."), which is not a value.
 */
package tree.element;

public interface PdfComment extends PdfObject {
}
