/*
 * Base of the library's own unchecked exceptions; a cause of the same kind may be carried.
 */
package com.imaging.core.internal.common.exceptions;

public class PaletteBase extends RuntimeException {
    public PaletteBase() {
    }

    public PaletteBase(String message) {
        super(message);
    }

    public PaletteBase(String message, PaletteBase cause) {
        super(message, cause);
    }
}
