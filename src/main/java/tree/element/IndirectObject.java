/*
 * An indirect object "n g obj": an object number, a generation and the value it holds. Inside
 * another object it is written as the reference "n g R".
 */
package tree.element;

public interface IndirectObject extends PdfObject, PdfCatalog {
    int getObjectNumber();

    int getGeneration();

    /**
     * The value this indirect object holds.
     */
    PdfObject getObject();

    void setChanged(boolean changed);

    boolean isChanged();
}
