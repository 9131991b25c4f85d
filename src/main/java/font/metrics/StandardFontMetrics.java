/*
 * Loads the metrics of one standard font from the AFM resource the PDFBox package ships and answers size queries from
 * them. The constructor picks the resource, and parse reads it one token at a time; the token's
 * position in the keyword table picks the switch case. Only the bounding box, cap height,
 * ascender, descender, italic angle, StdVW and the per-character table are kept. The getters
 * return these values, and measureText sums scaled glyph widths. The stream is opened and disposed
 * inside the constructor, so all state is fixed once construction returns.
 */
package font.metrics;

import lib.pdf.engine.font.common.lookup.KeywordTable;
import lib.pdf.engine.font.common.util.collections.CharMetricsMap;
import lib.pdf.engine.font.common.util.NumberParser;
import app.pdf.core.common.system.lang.StringUtil;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import lib.pdf.engine.font.common.util.io.TokenReader;
import app.pdf.engine.common.system.lang.globalization.LocaleSpec;
import lib.pdf.engine.font.common.util.resources.ResourceLoader;
import pdf.document.CharPredicates;
import app.imaging.core.text.CharRepeats;
import lib.pdf.engine.core.text.fonts.encodings.GlyphNames;

public final class StandardFontMetrics
{
    /**
     * Four integers, kept in the order they follow FontBBox; null if the file has no FontBBox
     * entry.
     */
    private int[] fontBBox;
    private double italicAngle;
    private int ascender;
    private int descender;
    private int capHeight;
    private int stdVW;
    /**
     * Set only when StartCharMetrics is read, with one entry for each metrics line.
     */
    private CharMetricsMap charMetrics;
    /**
     * The index indexOf returns is the case number in parse, so adding or reordering names shifts
     * every case there.
     */
    private static final KeywordTable keywords;
    
    /**
     * fontIndex picks the standard font name that forms the .afm resource path; the finally block
     * disposes the stream even when parsing throws.
     */
    public StandardFontMetrics(final int fontIndex) {
        final String path = StringUtil.format("org/apache/pdfbox/resources/afm/{0}.afm", CharPredicates.standardName(fontIndex));
        final SeekableStream openFile = ResourceLoader.getInstance().openFile(path);
        try {
            this.parse(openFile);
        }
        finally {
            if (openFile != null) {
                openFile.dispose();
            }
        }
    }
    
    /**
     * Skips leading whitespace, then collects characters up to the next whitespace character. For
     * example, on "  600 \n" it returns "600" and consumes the space after it but not the line
     * break.
     */
    private static String readToken(final TokenReader tokenReader) {
        skipWhitespace(tokenReader);
        char c = (char)tokenReader.read();
        final StringBuilder sb = new StringBuilder();
        while (!CharPredicates.isIn("\n\r\b \t\f", CharRepeats.repeat(c, 1)) && !CharPredicates.atEnd(tokenReader)) {
            sb.append(c);
            c = (char)tokenReader.read();
        }
        return sb.toString();
    }
    
    // Reads the AFM entries; values that are not kept are still parsed, so malformed numbers fail here.
    private void parse(final SeekableStream seekableStream) {
        final TokenReader reader = new TokenReader(seekableStream);
        try {
            // Each pass reads one token as a keyword. Unknown tokens fall to default, so the words
            // of an unknown entry are each taken as keywords in turn and ignored unless one
            // matches.
            while (!CharPredicates.atEnd(reader)) {
                switch (StandardFontMetrics.keywords.indexOf(readToken(reader))) {
                    // The count token gives the number of lines that follow, and CharMetric parses
                    // each whole line; a later StartCharMetrics replaces the map.
                    case 0: {
                        final int count = Integer.parseInt(readToken(reader));
                        this.charMetrics = new CharMetricsMap();
                        for (int i = 0; i < count; ++i) {
                            // Drops the line break left after the previous token, so readLine
                            // returns the metrics line and not an empty remainder.
                            skipWhitespace(reader);
                            final CharMetric charMetric = new CharMetric(reader.readLine());
                            this.charMetrics.put(charMetric.getName(), charMetric);
                        }
                        continue;
                    }
                    // FontName, FullName, FamilyName, Weight and IsFixedPitch: parseBoolean never
                    // throws, so this only consumes one word. The other words of a multi-word name
                    // are then read as keywords.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 24: {
                        Boolean.parseBoolean(readToken(reader));
                        continue;
                    }
                    case 5: {
                        this.fontBBox = new int[] { Integer.parseInt(readToken(reader)), Integer.parseInt(readToken(reader)), Integer.parseInt(readToken(reader)), Integer.parseInt(readToken(reader)) };
                        continue;
                    }
                    // Version, Notice, EncodingScheme and CharacterSet hold free text, so the rest
                    // of the line is skipped.
                    case 6:
                    case 7:
                    case 8:
                    case 11: {
                        reader.readLine();
                        continue;
                    }
                    case 9: {
                        Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 10: {
                        Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 12:
                    case 17:
                    case 20:
                    case 21:
                    case 25: {
                        Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 13: {
                        Boolean.parseBoolean(readToken(reader));
                        continue;
                    }
                    // VVector is followed by two numbers, and both are consumed.
                    case 14: {
                        Integer.parseInt(readToken(reader));
                        Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 15: {
                        Boolean.parseBoolean(readToken(reader));
                        continue;
                    }
                    case 16: {
                        this.capHeight = Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 18: {
                        this.ascender = Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 19: {
                        this.descender = Integer.parseInt(readToken(reader));
                        continue;
                    }
                    // The only fractional value, written with a dot whatever the default locale;
                    // "-15.5" gives -15.5.
                    case 22: {
                        this.italicAngle = NumberParser.parseDouble(readToken(reader), new LocaleSpec("en-US"));
                        continue;
                    }
                    // CharWidth is followed by two numbers, and both are consumed.
                    case 23: {
                        Integer.parseInt(readToken(reader));
                        Integer.parseInt(readToken(reader));
                        continue;
                    }
                    case 26: {
                        this.stdVW = Integer.parseInt(readToken(reader));
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
        finally {
            // This disposes only the reader; the constructor disposes the underlying stream.
            reader.dispose();
        }
    }
    
    /**
     * Stops at the first non-whitespace character or at the end of input; peek leaves that
     * character for the caller's next read.
     */
    private static void skipWhitespace(final TokenReader tokenReader) {
        while (CharPredicates.isIn("\n\r\b \t\f", CharRepeats.repeat((char)tokenReader.peek(), 1)) && !CharPredicates.atEnd(tokenReader)) {
            tokenReader.read();
        }
    }
    
    public final double getItalicAngle() {
        return this.italicAngle;
    }
    
    /**
     * Sums widths for text[from..to] inclusive. Each character is mapped to a glyph name, U+FEFF
     * characters are removed from the name, and .notdef is measured as space. Names missing from
     * the table add nothing. Widths are in units per 1000 and scaled by fontSize: a 600-unit glyph
     * at fontSize 12 gives 7.2. When glyphs is given, slot i - from receives each width, so it needs
     * to - from + 1 elements; skipped glyphs leave their slot untouched.
     */
    public final double measureText(final String text, final int from, final int to, final double fontSize, final GlyphNames glyphNames, final TextGlyph[] glyphs) {
        double total = 0.0;
        for (int i = from; i <= to; ++i) {
            final String glyphName = glyphNames.nameOf(text.charAt(i));
            String name = "";
            for (int j = 0; j < glyphName.length(); ++j) {
                final char c = glyphName.charAt(j);
                if (c != '\ufeff') {
                    name += c;
                }
            }
            if (".notdef".equals(name)) {
                name = "space";
            }
            if (!this.charMetrics.containsKey(name)) {
                continue;
            }
            final double width = ((CharMetric)this.charMetrics.get(name)).getWidthInfo().getValue() * fontSize / 1000.0;
            if (glyphs != null) {
                glyphs[i - from].width = width;
            }
            total += width;
        }
        return total;
    }
    
    public final int getCapHeight() {
        return this.capHeight;
    }
    
    public final int[] getFontBBox() {
        return this.fontBBox;
    }
    
    public final int getAscender() {
        return this.ascender;
    }
    
    public final int getDescender() {
        return this.descender;
    }
    
    public final int getStdVW() {
        return this.stdVW;
    }
    
    static {
        keywords = new KeywordTable("StartCharMetrics", "FontName", "FullName", "FamilyName", "Weight", "FontBBox", "Version", "Notice", "EncodingScheme", "MappingScheme", "EscChar", "CharacterSet", "Characters", "IsBaseFont", "VVector", "IsFixedV", "CapHeight", "XHeight", "Ascender", "Descender", "UnderlinePosition", "UnderlineThickness", "ItalicAngle", "CharWidth", "IsFixedPitch", "StdHW", "StdVW");
    }
}
