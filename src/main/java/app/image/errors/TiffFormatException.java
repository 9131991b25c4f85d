/*
 * A TIFF tag set is inconsistent.
 */
package app.image.errors;

import app.imaging.error.FormatException;

public class TiffFormatException extends FormatException {
    public TiffFormatException(String message) {
        super(message);
    }
}
