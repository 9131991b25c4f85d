/*
 * What a document catalog can be attached to (type only: nothing in the library makes one).
 */
package app.pdf.core.model.element;

public interface DocumentParent {
}
