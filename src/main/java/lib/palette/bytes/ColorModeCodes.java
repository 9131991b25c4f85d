/*
 * When the class is initialized, it registers a ColorMode that pairs this class with Short through
 * CodecBase.register.
 */
package lib.palette.bytes;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * Registers the color mode for the
 * {@link Short} type.
 */
public final class ColorModeCodes extends CodecBase
{
    /**
     * Runs once, at class initialization; the private constructor below prevents instances.
     */
    static
    {
        CodecBase.register(new ColorMode(
                ColorModeCodes.class,
                Short.class));
    }

    // Not instantiable.
    private ColorModeCodes()
    {
    }
}
