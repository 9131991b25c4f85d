/*
 * Thrown when an argument has a value the call cannot take.
 */
package app.pdf.core.attachments.support.exception;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class InvalidArgumentException extends LibraryException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
