/*
 * Tests TiffImageTags. Numbered presets pick compression, photometric interpretation and samples,
 * and typed tags switch between SHORT and LONG as values grow. The tests also cover resolution
 * setting, rejection of compression 9, a setter racing with a tag added from another thread,
 * palette conversion to a colour map and back, and writing a little-endian TIFF directory to a
 * listener's sink. findTag looks up stored entries by tag id.
 */
package app.image.jpeg.params;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

import app.graph.io.base.errors.IllegalValueException;
import app.image.io.ByteArrayReader;
import app.image.model.ArgbPalette;
import app.image.model.Resolution;
import app.image.sources.SourceOptions;
import app.image.tiff.Rational;
import app.image.tifftags.LongTag;
import app.image.tifftags.ShortTag;

public class TiffImageTagsTest {
    @Test
    public void presetsChooseCompressionPhotometricAndSamples() {
        TiffImageTags rgb = new TiffImageTags(2);
        // In TIFF, compression 5 is LZW and photometric 2 is RGB, with three 8-bit samples.
        assertEquals(5, rgb.getCompression());
        assertEquals(2, rgb.getPhotometricInterpretation());
        assertArrayEquals(new int[] {8, 8, 8}, rgb.getBitsPerSample());
        assertEquals(3, rgb.getSamplesPerPixel());
        // preset 3 runs on into preset 9: LZW with four samples and an alpha channel
        TiffImageTags rgba = new TiffImageTags(3);
        assertEquals(5, rgba.getCompression());
        assertEquals(4, rgba.getSamplesPerPixel());
        assertEquals(2, rgba.getExtraSamples());
        assertEquals(32, rgba.getBitsPerPixel());
    }

    @Test
    public void typedTagsFollowTheirValues() {
        TiffImageTags tags = new TiffImageTags(14);
        tags.setImageLength(300);
        assertEquals(300, tags.getImageLength());
        // Tag 257 is ImageLength. 300 fits in a SHORT, while 70000 exceeds 65535 and the tag
        // becomes a LONG.
        assertEquals(ShortTag.class, findTag(tags, 257).getClass());
        tags.setImageLength(70000);
        assertEquals(70000, tags.getImageLength());
        assertEquals(LongTag.class, findTag(tags, 257).getClass());
        tags.setSettings(new Resolution(300, 150));
        assertEquals(300, tags.getXResolution().getNumerator());
        assertEquals(150, tags.getYResolution().getNumerator());
        try {
            tags.setCompression(9);
            fail();
        } catch (IllegalValueException expected) {
        }
        // Compression 9 throws and leaves the preset's value, 1, which TIFF defines as no
        // compression.
        assertEquals(1, tags.getCompression());
    }

    /**
     * The timeout turns a hang into a failure after ten seconds.
     */
    @Test(timeout = 10000)
    public void aTagChangingTypeWhileAnotherThreadAddsATagDoesNotDeadlock() throws Exception {
        TiffImageTags tags = new TiffImageTags(0);
        Thread[] adder = new Thread[1];
        // the setter asks the stored SHORT tag its type; meanwhile another thread adds a tag
        tags.addTag(new ShortTag(282) {
            @Override
            public int getDataType() {
                // The adder thread starts on the first call only. The spin ends when the adder
                // waits for a monitor (BLOCKED) or has already finished. Returning 3, the TIFF
                // code for SHORT, then lets setXResolution finish.
                if (adder[0] == null) {
                    adder[0] = new Thread(() -> tags.addTag(new ShortTag(283)));
                    adder[0].start();
                    while (adder[0].isAlive() && adder[0].getState() != Thread.State.BLOCKED) {
                        Thread.yield();
                    }
                }
                return 3;
            }
        });
        tags.setXResolution(new Rational(72, 1));
        // join waits for the adder, so both the new resolution and tag 283 must be present.
        adder[0].join();
        assertEquals(72, tags.getXResolution().getNumerator());
        assertEquals(283, findTag(tags, 283).getId());
    }

    @Test
    public void paletteBecomesColorMapAndBack() {
        TiffImageTags tags = new TiffImageTags(0);
        tags.setBitsPerSample(new int[] {1});
        tags.setPalette(new ArgbPalette(new int[] {0xff112233, 0xff445566}, false));
        // The colour map lists all reds, then all greens, then all blues, each as the palette's
        // 8-bit value.
        assertArrayEquals(new int[] {0x11, 0x44, 0x22, 0x55, 0x33, 0x66}, tags.getColorMap());
        assertArrayEquals(new int[] {0xff112233, 0xff445566}, tags.getPalette().getArgbs());
    }

    @Test
    public void writeDataWritesTheDirectoryWithTheChosenWriter() {
        ByteArrayReader sink = new ByteArrayReader();
        TiffImageTags tags = new TiffImageTags(12);
        tags.setImageWidth(16);
        tags.setListener(new SourceOptions(sink));
        tags.setYCbCrSubSampling(new int[] {1, 1});
        tags.writeData();
        // The header is "II" for little endian, then 42, then the offset of the first directory at
        // byte 4.
        ByteBuffer tiff = ByteBuffer.wrap(sink.toArray()).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals('I', tiff.get(0));
        assertEquals(42, tiff.getShort(2));
        int ifd = tiff.getInt(4);
        // Each directory entry is 12 bytes: id (2), type (2), count (4), then value or offset (4).
        // So an id sits at ifd + 2 + 12i and its value at +8.
        int count = tiff.getShort(ifd);
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = tiff.getShort(ifd + 2 + 12 * i) & 0xffff;
        }
        // The ids are ascending: width, bits per sample, compression, photometric, samples per
        // pixel and YCbCr subsampling (530).
        assertArrayEquals(new int[] {256, 258, 259, 262, 277, 530}, ids);
        // compression 7 with YCbCr data: three samples per pixel, subsampling as set
        assertEquals(7, tiff.getShort(ifd + 2 + 12 * 2 + 8));
        assertEquals(3, tiff.getShort(ifd + 2 + 12 * 4 + 8));
        // Subsampling's two SHORT values share the value field; +10 reads the second one.
        assertEquals(1, tiff.getShort(ifd + 2 + 12 * 5 + 10));
        // three bits-per-sample values do not fit the entry: they follow the directory
        int offset = tiff.getInt(ifd + 2 + 12 + 8);
        // offset + 4 skips two SHORT values to the third, 8.
        assertEquals(8, tiff.getShort(offset + 4));
    }

    /**
     * Returns the first stored entry with the id, or null if there is none.
     */
    private static app.image.tiff.Entry findTag(TiffImageTags tags, int id) {
        for (app.image.tiff.Entry entry : tags.getTags()) {
            if (entry.getId() == id) {
                return entry;
            }
        }
        return null;
    }
}
