/*
 * TIFF extra sample codes.
 */
package app.image.enums;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * The static block creates the single instance and registers it with CodecBase when the class
 * initializes; the private constructor allows no other.
 */
public final class ExtraSamplesValues extends CodecBase.EnumBase {
    static {
        CodecBase.register(new ExtraSamplesValues());
    }

    private ExtraSamplesValues() {
        // Three Integer codes, 0 to 2.
        super(ExtraSamplesValues.class, Integer.class);
        addConstant("Unspecified", 0);
        addConstant("AssociatedAlpha", 1);
        addConstant("UnassociatedAlpha", 2);
    }
}
