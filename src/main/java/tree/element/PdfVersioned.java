package tree.element;

/**
 * A pdf object that carries a version
 */
public interface PdfVersioned extends PdfObject {
    /**
     * Set the version of the pdf object.
     */
    void setVersion(double version);

    /**
     * Get the version of the pdf object.
     */
    double getVersion();
}
