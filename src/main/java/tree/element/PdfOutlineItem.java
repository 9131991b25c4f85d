/*
 * An outline item built on PaletteBase, with a name, a parent, or both.
 */
package tree.element;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public final class PdfOutlineItem extends PaletteBase {
    /**
     * A parent-only item is given an empty name.
     */
    public PdfOutlineItem(PaletteBase parent) {
        super("", parent);
    }

    public PdfOutlineItem(String name) {
        super(name);
    }

    public PdfOutlineItem(String name, PaletteBase parent) {
        super(name, parent);
    }
}
