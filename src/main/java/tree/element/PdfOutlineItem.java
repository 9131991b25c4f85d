/*
 * An outline item built on LibraryException, with a name, a parent, or both.
 */
package tree.element;

import com.imaging.core.internal.common.exceptions.LibraryException;

public final class PdfOutlineItem extends LibraryException {
    /**
     * A parent-only item is given an empty name.
     */
    public PdfOutlineItem(LibraryException parent) {
        super("", parent);
    }

    public PdfOutlineItem(String name) {
        super(name);
    }

    public PdfOutlineItem(String name, LibraryException parent) {
        super(name, parent);
    }
}
