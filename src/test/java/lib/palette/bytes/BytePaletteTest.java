/*
 * Tests BytePalette over planar entries: all reds, then all greens, then all blues. The cases
 * cover entry count, opaque ARGB values built from the three planes, Color views, nearest-entry
 * lookup, a transparent index that only zeroes computed values, the index range check, and
 * building a palette from another one.
 */
package lib.palette.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.graph.io.base.errors.IllegalValueException;
import app.image.model.ArgbPalette;
import app.image.model.Color;
import org.junit.Test;

public class BytePaletteTest
{
	// three entries as planes: reds, then greens, then blues
	private static final byte[] PLANES = {0x11, 0x22, (byte) 0x80, 0x33, 0x44, (byte) 0x80, 0x55, 0x66, (byte) 0x80};

	@Test
	public void coloursArgbValuesAndNearestIndexComeFromThePlanes()
	{
		BytePalette palette = new BytePalette(PLANES);
		// Nine bytes over three planes give three entries.
		assertEquals(3, palette.getEntryCount());
		// Entry 1 takes byte 1 of each plane, 0x22, 0x44 and 0x66, with alpha 0xFF.
		assertEquals(0xFF224466, palette.computeArgb(1));
		assertArrayEquals(new int[] {0xFF113355, 0xFF224466, 0xFF808080}, palette.getArgbs());
		assertEquals(0xFF224466, palette.colorAt(1).toArgb());
		Color[] colors = palette.getColors();
		assertEquals(0xFF808080, colors[2].toArgb());
		// 0x7A8088 is 6, 0 and 8 away from the grey entry, far closer than to the others. 0x103050
		// is 1, 3 and 5 away from entry 0.
		assertEquals(2, palette.argbAt(0xFF7A8088));
		assertEquals(0, palette.argbAt(0xFF103050));
	}

	@Test
	public void theTransparentEntryIsZeroOnlyInComputedValues()
	{
		BytePalette palette = new BytePalette(PLANES, (short) 1);
		assertTrue(palette.isTransparencyEnabled());
		// With index 1 transparent, computeArgb and colorAt give 0, while getArgbs keeps the
		// stored colour.
		assertEquals(0, palette.computeArgb(1));
		assertEquals(0, palette.colorAt(1).toArgb());
		assertEquals(0xFF224466, palette.getArgbs()[1]);
		// Index 3 is past the three entries, so it turns no transparency on.
		assertFalse(new BytePalette(PLANES, (short) 3).isTransparencyEnabled());
	}

	@Test(expected = IllegalValueException.class)
	public void anIndexPastTheEntriesIsRefused()
	{
		// Valid indices are 0 to 2, so 3 is refused.
		new BytePalette(PLANES).computeArgb(3);
	}

	@Test
	public void aPaletteBuiltFromAnotherKeepsItsEntries()
	{
		BytePalette fromArgb = BytePalette.fromPalette(new ArgbPalette(new int[] {0x80123456, 0xFFABCDEF}, true));
		// The alpha of each source colour is dropped and the channels are laid out as planes: reds
		// 12 AB, greens 34 CD, blues 56 EF.
		assertArrayEquals(new byte[] {0x12, (byte) 0xAB, 0x34, (byte) 0xCD, 0x56, (byte) 0xEF}, fromArgb.getRawEntries());
		assertTrue(fromArgb.isImmutable());
		assertEquals(0xFFABCDEF, fromArgb.computeArgb(1));

		BytePalette source = new BytePalette(PLANES, (short) 2);
		BytePalette copy = BytePalette.fromPalette(source);
		// The copy has its own raw array with equal contents, and it keeps the source's
		// transparent index.
		assertNotSame(source.getRawEntries(), copy.getRawEntries());
		assertArrayEquals(PLANES, copy.getRawEntries());
		assertEquals(2, copy.getTransparentIndex());
		assertEquals(0, copy.computeArgb(2));
	}
}
