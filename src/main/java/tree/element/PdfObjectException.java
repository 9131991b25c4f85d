/*
 * An exception of the pdf object model built on PaletteBase, with a message, a cause, or both.
 */
package tree.element;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public final class PdfObjectException extends PaletteBase {
    /**
     * A cause-only exception is given an empty message.
     */
    public PdfObjectException(PaletteBase cause) {
        super("", cause);
    }

    public PdfObjectException(String message) {
        super(message);
    }

    public PdfObjectException(String message, PaletteBase cause) {
        super(message, cause);
    }
}
