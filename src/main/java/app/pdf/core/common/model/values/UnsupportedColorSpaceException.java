/*
 * Thrown for a colour space type a content builder cannot write.
 */
package app.pdf.core.common.model.values;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class UnsupportedColorSpaceException extends LibraryException {
    public UnsupportedColorSpaceException() {
        super("Unsupported color space.");
    }
}
