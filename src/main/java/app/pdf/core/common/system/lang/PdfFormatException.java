/*
 * Thrown when PDF data does not have the structure the reader expects.
 */
package app.pdf.core.common.system.lang;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class PdfFormatException extends LibraryException {
    public PdfFormatException(String message) {
        super(message);
    }
}
