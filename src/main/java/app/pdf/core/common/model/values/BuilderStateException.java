/*
 * Thrown when a content builder is asked for something its state does not allow.
 */
package app.pdf.core.common.model.values;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class BuilderStateException extends LibraryException {
    public BuilderStateException(String message) {
        super(message);
    }
}
