package tree.element;

/**
 * Marker interface for primitive pdf objects
 */
public interface PdfPrimitive extends PdfObject {

}
