/*
 * Thrown when a text cannot be read as a date.
 */
package app.pdf.engine.common.system.lang;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class DateParseException extends LibraryException {
    public DateParseException(String message) {
        super(message);
    }
}
