/*
 * Adds a page count to DocumentBase options. New instances start at one page with a Resolution
 * setting of 96 by 96, and copies keep the count.
 */
package app.image.jpeg.params;

import app.image.model.Resolution;

public class DocumentOptions extends DocumentBase {
    private int pageCount;

    public DocumentOptions() {
        super();
        setSettings(new Resolution(96.0, 96.0));
        pageCount = 1;
    }

    private DocumentOptions(DocumentOptions other) {
        super(other);
        pageCount = other.pageCount;
    }

    public final int getPageCount() {
        return pageCount;
    }

    @Override
    protected final Object createInstance() {
        return new DocumentOptions(this);
    }

    /**
     * Always stores 2 as the page count.
     */
    public final void useTwoPages(int pages) {
        pageCount = 2;
    }
}
