/*
 * Thrown for a colour space type a content builder cannot write.
 */
package app.pdf.core.common.model.values;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class UnsupportedColorSpaceException extends PaletteBase {
    public UnsupportedColorSpaceException() {
        super("Unsupported color space.");
    }
}
