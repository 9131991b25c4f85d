/*
 * Thrown when a text cannot be read as a date.
 */
package app.pdf.engine.common.system.lang;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class DateParseException extends PaletteBase {
    public DateParseException(String message) {
        super(message);
    }
}
