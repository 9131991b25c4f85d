/*
 * Extends PaletteBase directly, so handlers of ImagingException do not catch it.
 */
package app.imaging.error;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class FormatException extends PaletteBase {
    public FormatException(String message) {
        super(message);
    }
}
