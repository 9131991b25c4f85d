/*
 * Thrown when a document's structure is not as PDF requires.
 */
package app.pdf.core.util.base.common;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class PdfException extends LibraryException {
    public PdfException(String message) {
        super(message);
    }
}
