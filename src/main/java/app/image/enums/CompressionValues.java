/*
 * TIFF compression codes.
 */
package app.image.enums;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * There is one instance: the constructor is private, and the static block creates it and registers
 * it with CodecBase when the class is first initialized.
 */
public final class CompressionValues extends CodecBase.EnumBase {
    static {
        CodecBase.register(new CompressionValues());
    }

    private CompressionValues() {
        // The codes are Integer values and are not contiguous: they run from 1 to 8 and then jump
        // to 32773 and 32946.
        super(CompressionValues.class, Integer.class);
        addConstant("None", 1);
        addConstant("CcittRle", 2);
        addConstant("CcittFax3", 3);
        addConstant("CcittFax4", 4);
        addConstant("Lzw", 5);
        addConstant("OldJpeg", 6);
        addConstant("Jpeg", 7);
        addConstant("AdobeDeflate", 8);
        addConstant("PackBits", 32773);
        addConstant("Deflate", 32946);
    }
}
