/*
 * A final palette type with no members of its own; everything comes from PaletteBase.
 */
package ILil.IL1Iii.IL1Iii.Ilii.palette.argb;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public final class DefaultPalette extends PaletteBase
{
}
