/*
 * TIFF planar configuration codes.
 */
package app.image.enums;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * The static block registers the one instance with CodecBase; the private constructor allows no
 * other.
 */
public final class PlanarConfigValues extends CodecBase.EnumBase {
    static {
        CodecBase.register(new PlanarConfigValues());
    }

    private PlanarConfigValues() {
        // Two Integer codes, 1 and 2.
        super(PlanarConfigValues.class, Integer.class);
        addConstant("Contiguous", 1);
        addConstant("Separate", 2);
    }
}
