/*
 * TIFF photometric interpretation codes.
 */
package app.image.enums;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * One instance exists, created and registered with CodecBase by the static block when the class is
 * first initialized.
 */
public final class PhotometricValues extends CodecBase.EnumBase {
    static {
        CodecBase.register(new PhotometricValues());
    }

    private PhotometricValues() {
        // Integer codes run from 0 to 6 and then 8; no constant takes 7.
        super(PhotometricValues.class, Integer.class);
        addConstant("MinIsWhite", 0);
        addConstant("MinIsBlack", 1);
        addConstant("Rgb", 2);
        addConstant("Palette", 3);
        addConstant("Mask", 4);
        addConstant("Separated", 5);
        addConstant("YCbCr", 6);
        addConstant("CieLab", 8);
    }
}
