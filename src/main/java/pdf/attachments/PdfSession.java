/*
 * The page a PageContentEditor edits the contents of.
 */
package pdf.attachments;

import app.pdf.objects.PageTreeNode;
import app.pdf.objects.PdfPage;
import tree.element.IndirectObject;
import tree.element.IndirectNode;
import tree.element.PdfObject;

public class PdfSession {
    /**
     * The page's indirect object.
     */
    final Page page;

    public PdfSession(IndirectObject page) {
        this.page = new Page(page);
    }

    /**
     * Drops what the page view has cached, after its contents changed.
     */
    void reset() {
        page.getView().resetCaches();
    }

    static final class Page extends IndirectNode {
        private final IndirectObject page;
        private Contents contents;

        Page(IndirectObject page) {
            super(page, page.getObjectNumber(), page.getGeneration());
            this.page = page;
        }

        /**
         * The page's attributes; getObject gives its contents.
         */
        Contents getView() {
            if (contents == null) {
                contents = new Contents(new PageTreeNode(page));
            }
            return contents;
        }
    }

    static final class Contents extends PdfPage {
        Contents(PageTreeNode page) {
            super(page);
        }

        PdfObject getObject() {
            return getContents();
        }
    }
}
