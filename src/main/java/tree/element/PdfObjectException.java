/*
 * An exception of the pdf object model built on LibraryException, with a message, a cause, or both.
 */
package tree.element;

import com.imaging.core.internal.common.exceptions.LibraryException;

public final class PdfObjectException extends LibraryException {
    /**
     * A cause-only exception is given an empty message.
     */
    public PdfObjectException(LibraryException cause) {
        super("", cause);
    }

    public PdfObjectException(String message) {
        super(message);
    }

    public PdfObjectException(String message, LibraryException cause) {
        super(message, cause);
    }
}
