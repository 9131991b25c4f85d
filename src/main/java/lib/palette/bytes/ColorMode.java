/*
 * Registers eight named color-mode constants with their numeric codes through the inherited
 * addConstant, one call per mode; codes 5 and 6 are never registered.
 */
package lib.palette.bytes;

import imaging.core.internal.graphics.codec.CodecBase;

final class ColorMode extends CodecBase.EnumBase
{
	ColorMode(final Class declaringType, final Class valueType)
	{
		super(declaringType, valueType);
		addConstant("Bitmap", 0L);
		addConstant("Grayscale", 1L);
		addConstant("Indexed", 2L);
		addConstant("Rgb", 3L);
		addConstant("Cmyk", 4L);
		addConstant("Multichannel", 7L);
		addConstant("Duotone", 8L);
		addConstant("Lab", 9L);
	}
}
