/*
 * Common LibraryException subtype that most exceptions in this package extend.
 */
package app.imaging.error;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class ImagingException extends LibraryException {
    public ImagingException(String message) {
        super(message);
    }
}
