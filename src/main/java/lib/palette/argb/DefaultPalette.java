/*
 * A final palette type with no members of its own; everything comes from LibraryException.
 */
package lib.palette.argb;

import com.imaging.core.internal.common.exceptions.LibraryException;

public final class DefaultPalette extends LibraryException
{
}
