/*
 * Registers the four compression kinds and their numeric codes, 0 through 3, as constants of this
 * enum type.
 */
package lib.palette.bytes;

import imaging.core.internal.graphics.codec.CodecBase;

final class CompressionType extends CodecBase.EnumBase {

    CompressionType(Class klass, Class valueType) {
        super(klass, valueType);
        this.addConstant("Raw", 0L);
        this.addConstant("RLE", 1L);
        this.addConstant("ZipWithoutPrediction", 2L);
        this.addConstant("ZipWithPrediction", 3L);
    }
}
