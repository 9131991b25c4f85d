/*
 * When the class is initialized, it registers a CompressionType that pairs this class with Short
 * through CodecBase.register.
 */
package lib.palette.bytes;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * Registers the compression type for the
 * {@link Short} type.
 */
public final class CompressionCodes extends CodecBase
{
    /**
     * Runs once, at class initialization; the private constructor below prevents instances.
     */
    static
    {
        CodecBase.register(new CompressionType(
                CompressionCodes.class,
                Short.class));
    }

    // Not instantiable.
    private CompressionCodes()
    {
    }
}
