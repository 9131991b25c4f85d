/*
 * Thrown when PDF data does not have the structure the reader expects.
 */
package app.pdf.core.common.system.lang;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class PdfFormatException extends PaletteBase {
    public PdfFormatException(String message) {
        super(message);
    }
}
