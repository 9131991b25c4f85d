/*
 * A pdf object whose value is read back as a Java boolean.
 */
package tree.element;

/**
 * Represents a boolean object of a pdf file
 */
public interface PdfBoolean extends PdfObject {
    boolean getBoolean();
}
