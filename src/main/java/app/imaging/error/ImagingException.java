/*
 * Common PaletteBase subtype that most exceptions in this package extend.
 */
package app.imaging.error;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class ImagingException extends PaletteBase {
    public ImagingException(String message) {
        super(message);
    }
}
