/*
 * Tests CodecBase's two-way registry for ColorModeCodes and CompressionCodes. getName maps a code
 * to its name, or to null for an unregistered code. keys lists the names and load lists the codes
 * in the same order, so codeOf pairs them by index. One case checks that a lookup in a freshly
 * loaded copy of the classes still finds the names.
 */
package lib.palette.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import imaging.core.internal.graphics.codec.CodecBase;
import java.util.Arrays;
import org.junit.Test;

public class ColorModeCodesTest
{
	private static long codeOf(Class<?> type, String name)
	{
		// A name missing from keys gives index -1 here.
		int index = Arrays.asList(CodecBase.keys(type)).indexOf(name);
		return CodecBase.load(type).get(index);
	}

	@Test
	public void colourModeNamesAndCodesAreRegisteredBothWays() throws Exception
	{
		assertEquals("Rgb", CodecBase.getName(ColorModeCodes.class, 3));
		assertEquals("Lab", CodecBase.getName(ColorModeCodes.class, 9));
		assertEquals(7L, codeOf(ColorModeCodes.class, "Multichannel"));
		// Eight names are registered even though codes reach 9, since some values in between have
		// no name.
		assertEquals(8, CodecBase.keys(ColorModeCodes.class).length);
		// codes 5 and 6 are not colour modes
		assertNull(CodecBase.getName(ColorModeCodes.class, 5));
	}

	@Test
	public void lookupInitialisesTheTypeFirst() throws Exception
	{
		// A null parent and only CodecBase's code location make this loader load both classes
		// again, so this copy of ColorModeCodes has not been initialised yet. The lookup passes
		// only if getName causes its registration.
		ClassLoader fresh = new java.net.URLClassLoader(new java.net.URL[] {
			CodecBase.class.getProtectionDomain().getCodeSource().getLocation()}, null);
		Class<?> type = fresh.loadClass(ColorModeCodes.class.getName());
		// Reflection is needed because the fresh loader's classes are not the ones this test
		// compiled against; 3L is boxed for the long parameter.
		assertEquals("Rgb", fresh.loadClass(CodecBase.class.getName())
			.getMethod("getName", Class.class, long.class).invoke(null, type, 3L));
	}

	@Test
	public void compressionNamesAreRegisteredUnderCompressionCodes() throws Exception
	{
		assertEquals("RLE", CodecBase.getName(CompressionCodes.class, 1));
		assertEquals(3L, codeOf(CompressionCodes.class, "ZipWithPrediction"));
		assertNull(CodecBase.getName(CompressionCodes.class, 4));
	}
}
