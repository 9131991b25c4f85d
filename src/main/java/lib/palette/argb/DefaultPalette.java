/*
 * A final palette type with no members of its own; everything comes from PaletteBase.
 */
package lib.palette.argb;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public final class DefaultPalette extends PaletteBase
{
}
