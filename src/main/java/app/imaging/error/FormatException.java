/*
 * Extends LibraryException directly, so handlers of ImagingException do not catch it.
 */
package app.imaging.error;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class FormatException extends LibraryException {
    public FormatException(String message) {
        super(message);
    }
}
