/*
 * Tests StandardFontMetrics built from an integer index: bounding box, ascender, descender, cap
 * height, italic angle and stem width. measureText is checked to add up glyph widths over a
 * character range, scaled by font size per 1000 units, and to fill per-glyph widths when given an
 * array. Further checks cover characters without a glyph name, and that the italic angle is parsed
 * with a dot even under a German default locale.
 */
package font.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Locale;
import lib.pdf.engine.core.text.fonts.encodings.GlyphNames;
import org.junit.Test;

public class StandardFontMetricsTest {
    @Test
    public void readsTheStandardFontsMetrics() {
        StandardFontMetrics m = new StandardFontMetrics(6); // Helvetica-Oblique
        assertArrayEquals(new int[] {-170, -225, 1116, 931}, m.getFontBBox());
        assertEquals(718, m.getAscender());
        assertEquals(-207, m.getDescender());
        assertEquals(718, m.getCapHeight());
        assertEquals(-12.0, m.getItalicAngle(), 0);
        assertEquals(88, m.getStdVW());

        TextGlyph[] glyphs = {new TextGlyph(), new TextGlyph()};
        // Start 1 and count 2 cover 'H' and 'i': (722 + 222) × 12 / 1000 = 11.328.
        assertEquals((722 + 222) * 12 / 1000.0, m.measureText("xHi", 1, 2, 12, new GlyphNames(), glyphs), 1e-9);
        // The first measured glyph is 'H', so glyphs[0] gets its own scaled width, 722 × 12 / 1000
        // = 8.664.
        assertEquals(722 * 12 / 1000.0, glyphs[0].width, 1e-9);
    }

    @Test
    public void unnamedCharactersMeasureAsSpaceAndUnknownGlyphsAsNothing() {
        StandardFontMetrics courier = new StandardFontMetrics(0);
        // U+E000 has no glyph name (.notdef, measured as space); Courier has no glyph "Alpha".
        assertEquals(0.6, courier.measureText("\ue000\u0391", 0, 1, 1, new GlyphNames(), null), 1e-9);
        assertEquals(0, new StandardFontMetrics(13).getItalicAngle(), 0);
    }

    @Test
    public void theItalicAngleIsReadWithADotInAnyLocale() {
        Locale saved = Locale.getDefault();
        // Germany uses a comma as its decimal mark, so a parse that followed the default locale
        // would not read "-15.5" correctly.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(-15.5, new StandardFontMetrics(10).getItalicAngle(), 0); // Times-Italic
        } finally {
            // The default locale is global to the process, so it is restored even when the
            // assertion fails.
            Locale.setDefault(saved);
        }
    }
}
