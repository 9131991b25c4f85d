/*
 * A pdf number readable as an int, long, raw long or double.
 */
package tree.element;

/**
 * Represents a number in a pdf file
 */
public interface PdfNumber extends PdfObject {
    long getLong();
    int getInt();
    long getRawLong();
    double getDouble();
}
