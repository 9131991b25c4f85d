/*
 * The document side of an object that new stream data is stored for.
 */
package pdf.core.attachments.model.objects;

import tree.element.PdfCatalog;

public class CatalogContext {
    private final PdfCatalog catalog;

    public CatalogContext(PdfCatalog catalog) {
        this.catalog = catalog;
    }

    public PdfCatalog getCatalog() {
        return catalog;
    }
}
