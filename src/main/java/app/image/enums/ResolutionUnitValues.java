/*
 * TIFF resolution unit codes.
 */
package app.image.enums;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * The static block creates the only instance and registers it with CodecBase when the class
 * initializes.
 */
public final class ResolutionUnitValues extends CodecBase.EnumBase {
    static {
        CodecBase.register(new ResolutionUnitValues());
    }

    private ResolutionUnitValues() {
        // Integer codes 1 to 3; the name None maps to 1, not 0.
        super(ResolutionUnitValues.class, Integer.class);
        addConstant("None", 1);
        addConstant("Inch", 2);
        addConstant("Centimeter", 3);
    }
}
