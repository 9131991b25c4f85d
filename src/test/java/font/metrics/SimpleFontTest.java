package font.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lexer.state.ReducingHandlerTest;
import lib.pdf.engine.core.objects.FontFlags;
import lib.pdf.engine.font.encoding.CharCode;
import lib.pdf.engine.font.encoding.CustomEncoding;
import lib.pdf.engine.font.encoding.EncodingMap;
import lib.pdf.engine.font.encoding.FontProgram;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfString;
import tree.element.TestDocument;

public class SimpleFontTest {
    private static SimpleFont font(String dictionary, String... more) {
        TestDocument doc = new TestDocument().with("5 0 obj " + dictionary + " endobj").with(more);
        return new TestFont((IndirectObject) doc.objects.get(5));
    }

    @Test
    public void givesWidthsAndTheToUnicodeMap() {
        SimpleFont font = font("<</Type/Font/Subtype/Type1/FirstChar 32/Widths[278 0 556]/ToUnicode 6 0 R>>",
                "6 0 obj <</Length 3>>stream\nabc\nendstream endobj");
        assertEquals(32, font.getFirstChar());
        assertEquals(3, font.getWidths().size());
        assertEquals(556, ((tree.element.PdfObject) font.getWidths().get(2)).toPdfNumber().getInt());
        assertEquals(6, font.getToUnicode().getPdfObject().getParent().getObjectNumber());
    }

    @Test
    public void acceptsTextItsEncodingAndWidthsCover() {
        SimpleFont font = font("<</FirstChar 32/Widths[278 0 556]/Encoding/WinAnsiEncoding>>");
        PdfString[] out = new PdfString[1];
        assertTrue(font.acceptsText(" \u20ac", out));
        assertEquals(" \u0080", out[0].getText());
        assertFalse(font.acceptsText("!", out)); // width 0
        assertFalse(font.acceptsText("\u4e2d", out)); // not in WinAnsi
        assertFalse(font.acceptsText("a\u0000", out));
        assertNull(font.getToUnicode());
    }

    @Test
    public void anEmbeddedFontWithItsOwnEncodingCollectsTheCodesUsed() {
        SimpleFont font = font("<</Encoding<</Differences[65/Alpha]>>/FontDescriptor<</FontFile3 7 0 R>>>>");
        assertTrue(font.acceptsText("AB", new PdfString[1]));
        CustomEncoding encoding = (CustomEncoding) font.getCharEncoding();
        assertEquals(2, encoding.getEntries().size());
        assertTrue(encoding.getEntries().contains(new CharCode('B')));
    }

    @Test
    public void w2ArraysGiveVerticalMetricsPerCid() {
        PdfArray w2 = ReducingHandlerTest.parse("[1[-1000 500 880 -900 400 800]5 6 -500 250 880 2 2 -700 1 1]", null).toArray();
        WidthTable table = new WidthTable(w2);
        assertEquals(-900, table.getMetrics(2).width, 0);
        assertEquals(-500, table.getMetrics(6).width, 0);
        assertEquals(250, table.getMetrics(5).vx, 0);
        assertTrue(table.hasGlyph(1));
        assertFalse(table.hasGlyph(3));
        assertEquals(-1000, table.getMetrics(40).width, 0); // the default
    }

    /** The parts of a font model the simple font leaves to its subclasses, unused here. */
    private static final class TestFont extends SimpleFont {
        TestFont(IndirectObject info) {
            super(info);
        }

        @Override public void setSubsetted(boolean p0) { throw new UnsupportedOperationException(); }
        @Override public boolean isEmbedded() { throw new UnsupportedOperationException(); }
        @Override public double measureTextWithPositions(PdfString p0, int p1, int p2, double p3, TextGlyph[][] p4) { throw new UnsupportedOperationException(); }
        @Override public FontProgram getFontProgram() { throw new UnsupportedOperationException(); }
        @Override public boolean isStandard() { throw new UnsupportedOperationException(); }
        @Override public boolean isVertical() { throw new UnsupportedOperationException(); }
        @Override public FontResources getFontResources() { throw new UnsupportedOperationException(); }
        @Override public boolean isSymbolic() { throw new UnsupportedOperationException(); }
        @Override public EncodingMap getEncodingMap() { throw new UnsupportedOperationException(); }
        @Override public boolean hasWidths() { throw new UnsupportedOperationException(); }
        @Override public FontFlags getType() { throw new UnsupportedOperationException(); }
        @Override public double getGlyphWidth(PdfString p0, double p1) { throw new UnsupportedOperationException(); }
        @Override public String getFontName() { throw new UnsupportedOperationException(); }
        @Override public void resetState() { throw new UnsupportedOperationException(); }
        @Override public double scaleWidth(double p0) { throw new UnsupportedOperationException(); }
        @Override public String getBaseFont() { throw new UnsupportedOperationException(); }
        @Override public FontFlags getSubtype() { throw new UnsupportedOperationException(); }
        @Override public void flushCache() { throw new UnsupportedOperationException(); }
        @Override public FontProgram getFontFile() { throw new UnsupportedOperationException(); }
        @Override public void initMetrics() { throw new UnsupportedOperationException(); }
        @Override public FontFlags getFontFlags() { throw new UnsupportedOperationException(); }
        @Override public double adjustSize(double p0) { throw new UnsupportedOperationException(); }
        @Override public double getStringWidth(String p0, double p1) { throw new UnsupportedOperationException(); }
    }
}
