/*
 * Tests PsdImage saving and layer handling. rgb builds a 2x2 image from a fixed header, empty
 * colour data, given resource blocks, layers and composite pixels, and save writes it through
 * saveToFormat. readUpToLayers parses the saved header, colour data and resource section, so each
 * test can go on to read the layer section and image data that follow. The cases cover section
 * order and planar pixel output, replacement of the metadata block on a second save, layer model
 * removal, merging layers when raw is false, palette rewriting, null image data, and needsAlpha.
 */
package lib.palette.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.image.engine.core.metadata.MetadataNode;
import app.image.io.ByteArrayReader;
import app.image.jpeg.params.FlagOptions;
import app.image.metadata.Metadata;
import app.image.model.Canvas;
import app.paint.engine.core.model.Layer;
import com.imaging.lib.api.internal.core.sections.ColorModeData;
import com.imaging.lib.api.internal.core.sections.ImageData;
import com.imaging.lib.api.internal.core.sections.ImageResources;
import com.imaging.lib.api.internal.core.sections.LayerAndMaskInfo;
import com.imaging.lib.api.internal.core.sections.PsdHeader;
import com.imaging.lib.api.layers.LayerItem;
import com.imaging.lib.api.resources.IccProfileBlock;
import com.imaging.lib.api.special.RemovableLayer;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class PsdImageTest {
	/**
	 * Opaque red, green, blue and grey; as planes the reds read FF 00 00 80, matching the
	 * composite bytes checked later.
	 */
	private static final int[] PIXELS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF808080};

	/**
	 * A plain layer that also implements RemovableLayer, so removeLayerOfType has something to
	 * find.
	 */
	private static final class Removable extends Layer implements RemovableLayer {
		Removable() {
			super(1f, 1f);
		}
	}

	/**
	 * raw is passed as the last argument; with false the saved pixels come from the merged layers
	 * instead of composite.
	 */
	private static PsdImage rgb(ResourceBlock[] blocks, LayerItem[] layers, int[] composite, boolean raw) {
		return PsdImage.create(new PsdHeader((short) 3, 2, 2, (short) 8, (short) 3), new ColorModeData(new byte[0]),
				new ImageResources(blocks), new LayerAndMaskInfo(layers, new Layer[0]), new ImageData(2, 2, composite),
				null, 1, null, raw);
	}

	private static byte[] save(PsdImage image) {
		ByteArrayReader sink = new ByteArrayReader();
		image.saveToFormat(sink, new FlagOptions(), Canvas.full());
		return sink.toArray();
	}

	/**
	 * readFully either fills all count bytes or throws EOFException.
	 */
	private static byte[] bytes(DataInputStream in, int count) throws IOException {
		byte[] data = new byte[count];
		in.readFully(data);
		return data;
	}

	/** Reads the header, colour mode data and resources; returns the resource bodies by id. */
	private static Map<Integer, byte[]> readUpToLayers(DataInputStream in, byte[] colorData) throws IOException {
		assertEquals("8BPS", new String(bytes(in, 4), StandardCharsets.US_ASCII));
		// The version is 1; the skip then passes 6 reserved bytes plus channel count, height,
		// width, depth and colour mode.
		assertEquals(1, in.readShort());
		in.skipBytes(6 + 2 + 4 + 4 + 2 + 2);
		// The colour mode data is length-prefixed and must equal colorData.
		assertArrayEquals(colorData, bytes(in, in.readInt()));
		Map<Integer, byte[]> blocks = new LinkedHashMap<Integer, byte[]>();
		// The resource section is read whole by its length prefix, then split into blocks.
		DataInputStream resources = new DataInputStream(new ByteArrayInputStream(bytes(in, in.readInt())));
		while (resources.available() > 0) {
			assertEquals("8BIM", new String(bytes(resources, 4), StandardCharsets.US_ASCII));
			int id = resources.readShort();
			// The two single-byte skips assume an empty name: its length byte and one pad byte.
			resources.skipBytes(1);
			resources.skipBytes(1);
			byte[] body = bytes(resources, resources.readInt());
			// Odd-length bodies are padded to an even length.
			resources.skipBytes(body.length % 2);
			blocks.put(id, body);
		}
		return blocks;
	}

	private static byte[] iccProfile(String colorSpace) {
		byte[] profile = new byte[128];
		// A 128-byte profile with the colour-space signature at offset 16 and zeros elsewhere.
		System.arraycopy(colorSpace.getBytes(StandardCharsets.US_ASCII), 0, profile, 16, 4);
		return profile;
	}

	@Test
	public void savesSectionsInOrderWithLayerPlanarPixelsAndFreshMetadataBlock() throws IOException {
		byte[] profile = iccProfile("RGB ");
		LayerItem layer = new LayerItem("Bg", 0, 0, 2, 2, PIXELS.clone());
		PsdImage image = rgb(new ResourceBlock[] {new IccProfileBlock(profile)}, new LayerItem[] {layer}, PIXELS, true);
		Metadata metadata = new Metadata(null, null, null);
		metadata.addNode(new MetadataNode("http://purl.org/dc/elements/1.1/", "dc:title", "Holiday"));
		image.setMetadata(metadata);

		byte[] saved = save(image);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(saved));
		Map<Integer, byte[]> blocks = readUpToLayers(in, new byte[0]);
		// Only the profile block and the block created from setMetadata, in that order.
		assertArrayEquals(new Integer[] {1039, 1060}, blocks.keySet().toArray(new Integer[0]));
		assertArrayEquals(profile, blocks.get(1039));
		assertTrue(new String(blocks.get(1060), StandardCharsets.UTF_8).contains("<dc:title>Holiday</dc:title>"));

		int sectionLength = in.readInt();
		int infoLength = in.readInt();
		// The section length covers the layer info plus its own 4-byte length field and the 4-byte
		// global mask length read below.
		assertEquals(infoLength + 8, sectionLength);
		// One layer, bounded top 0, left 0, bottom 2, right 2, with 4 channels, one more than the
		// composite's three, for alpha.
		assertEquals(1, in.readShort());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(2, in.readInt());
		assertEquals(2, in.readInt());
		assertEquals(4, in.readShort());
		// The 2 accounts for the layer count and the 18 for the bounds and channel count already
		// read.
		in.skipBytes(infoLength - 2 - 18);
		assertEquals(0, in.readInt());

		// Compression 0, then three planes of four bytes each: reds, greens, blues, with no alpha
		// plane.
		assertEquals(0, in.readShort());
		assertArrayEquals(new byte[] {(byte) 0xFF, 0, 0, (byte) 0x80, 0, (byte) 0xFF, 0, (byte) 0x80, 0, 0, (byte) 0xFF, (byte) 0x80},
				bytes(in, 12));
		// Nothing may follow the image data.
		assertEquals(0, in.available());
		assertNotNull(image.getRgbProfile());
		assertArrayEquals(new LayerItem[] {layer}, image.getLayerArray());
		assertTrue(image.getTopLayer() == layer);
		// Saving again replaces the metadata block written before rather than adding one.
		assertArrayEquals(saved, save(image));
	}

	@Test
	public void layerModelsAreReplacedAndTheRemovableOneRemoved() {
		PsdImage image = rgb(new ResourceBlock[0], new LayerItem[0], PIXELS, true);
		Layer first = new Layer(1f, 1f);
		Layer last = new Layer(2f, 2f);
		image.setLayerModels(new Layer[] {first, new Removable(), last});
		// Only the Removable layer goes, and the others keep their order; a second call finds
		// nothing to remove.
		image.removeLayerOfType();
		assertArrayEquals(new Layer[] {first, last}, image.getLayerModels());
		image.removeLayerOfType();
		assertEquals(2, image.getLayerModels().length);
	}

	@Test
	public void withoutRawFilterThePixelsAreTheLayersMergedTopFirst() throws IOException {
		// The top layer covers x = 1 only: half-transparent red at (1,0) and fully transparent at
		// (1,1). The bottom layer is solid blue.
		LayerItem top = new LayerItem("top", 1, 0, 1, 2, new int[] {0x80FF0000, 0x00000000});
		LayerItem bottom = new LayerItem("bottom", 0, 0, 2, 2, new int[] {0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF});
		PsdImage image = rgb(new ResourceBlock[0], new LayerItem[] {top, bottom}, PIXELS, false);
		byte[] data = save(image);
		byte[] planes = java.util.Arrays.copyOfRange(data, data.length - 12, data.length);
		// Pixel (1,0) is red at alpha 128 over blue: red 255 × 128/255 = 0x80 and blue 255 ×
		// 127/255 = 0x7F. The other three pixels stay blue, and the composite PIXELS are not used.
		assertArrayEquals(new byte[] {0, (byte) 0x80, 0, 0, 0, 0, 0, 0, (byte) 0xFF, 0x7F, (byte) 0xFF, (byte) 0xFF}, planes);
	}

	@Test
	public void newPaletteRewritesColourDataTransparencyBlockAndIndices() throws IOException {
		// Planar table for two entries: reds FF 00, greens 00 00, blues 00 FF, so entry 0 is red
		// and entry 1 is blue.
		byte[] rgbTable = {(byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF};
		PsdImage image = PsdImage.create(new PsdHeader((short) 1, 2, 2, (short) 8, (short) 2), new ColorModeData(new byte[0]),
				new ImageResources(new ResourceBlock[0]), new LayerAndMaskInfo(new LayerItem[0], new Layer[0]),
				new ImageData(2, 2, new int[] {0xFFFF0000, 0xFF0000FF, 0xFFFF0000, 0xFF0000FF}), null, 1, null, true);
		// The palette's entry 1 is transparent, which the transparency block below records.
		image.setPalette(new BytePalette(rgbTable, (short) 1));

		DataInputStream in = new DataInputStream(new ByteArrayInputStream(save(image)));
		// The colour mode data must be the new palette's planar bytes.
		Map<Integer, byte[]> blocks = readUpToLayers(in, rgbTable);
		// Block 1047 holds the transparent index as a big-endian short.
		assertArrayEquals(new byte[] {0, 1}, blocks.get(1047));
		// A zero-length layer section, since there are no layers.
		assertEquals(0, in.readInt());
		assertEquals(0, in.readShort());
		// Uncompressed indices: each red pixel maps to 0 and each blue one to 1.
		assertArrayEquals(new byte[] {0, 1, 0, 1}, bytes(in, 4));
	}

	@Test(expected = NullArgumentException.class)
	public void missingImageDataIsRefused() {
		PsdImage.create(new PsdHeader((short) 3, 2, 2, (short) 8, (short) 3), new ColorModeData(new byte[0]),
				new ImageResources(new ResourceBlock[0]), new LayerAndMaskInfo(new LayerItem[0], new Layer[0]), null,
				null, 1, null, true);
	}

	@Test
	public void needsAlphaFollowsLayersElseExtraChannels() {
		// With no layers, a three-channel header needs no alpha, but the header with 4 in its
		// first field does. With a layer present, one translucent pixel (alpha 0x10) is enough
		// even with three channels.
		assertTrue(!rgb(new ResourceBlock[0], new LayerItem[0], PIXELS, true).needsAlpha());
		PsdImage withAlpha = PsdImage.create(new PsdHeader((short) 4, 2, 2, (short) 8, (short) 3), new ColorModeData(new byte[0]),
				new ImageResources(new ResourceBlock[0]), new LayerAndMaskInfo(new LayerItem[0], new Layer[0]),
				new ImageData(2, 2, PIXELS), null, 1, null, true);
		assertTrue(withAlpha.needsAlpha());
		LayerItem seeThrough = new LayerItem("a", 0, 0, 1, 1, new int[] {0x10FFFFFF});
		assertTrue(rgb(new ResourceBlock[0], new LayerItem[] {seeThrough}, PIXELS, true).needsAlpha());
	}
}
