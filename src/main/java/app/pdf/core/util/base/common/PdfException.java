/*
 * Thrown when a document's structure is not as PDF requires.
 */
package app.pdf.core.util.base.common;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class PdfException extends PaletteBase {
    public PdfException(String message) {
        super(message);
    }
}
