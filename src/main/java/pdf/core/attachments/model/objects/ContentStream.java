/*
 * A new content stream object of a document.
 */
package pdf.core.attachments.model.objects;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import pdf.core.attachments.internal.filters.StreamFilter;
import tree.element.PdfCatalog;
import tree.element.StreamNode;

public class ContentStream extends StreamNode {
    public ContentStream(PdfCatalog owner) {
        setDelegate(owner.getDelegate());
    }

    public ContentStream getStream() {
        return this;
    }

    /**
     * Stores data encoded with the filter, as data of the context's document.
     */
    public void setData(StreamFilter filter, CatalogContext context, ByteArrayStream encoded) {
        setDelegate(context.getCatalog().getDelegate());
        addStreamObject(filter, this, encoded);
    }
}
