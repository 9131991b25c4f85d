/*
 * The contract a document font offers: name, type and flag queries, encoding and character-set
 * access, access to the embedded program, and checks for text measurement and acceptance.
 */
package font.metrics;

import tree.element.IndirectObject;
import lib.pdf.engine.core.objects.FontFlags;
import tree.element.PdfString;
import lib.pdf.engine.font.charset.CharSet;
import lib.pdf.engine.font.encoding.EncodingMap;
import lib.pdf.engine.font.encoding.FontProgram;

public interface FontModel extends IndirectObject
{
    void setSubsetted(final boolean subsetted);
    
    boolean isEmbedded();
    
    double measureTextWithPositions(final PdfString text, final int from, final int to, final double fontSize, final TextGlyph[][] glyphs);
    
    FontProgram getFontProgram();
    
    /**
     * SimpleFont's implementation reads the PdfString array only at index 0.
     */
    boolean acceptsText(final String text, final PdfString[] encoded);
    
    boolean isStandard();
    
    boolean isVertical();
    
    FontResources getFontResources();
    
    boolean isSymbolic();
    
    EncodingMap getEncodingMap();
    
    boolean hasWidths();
    
    EncodingMap getCharEncoding();
    
    FontFlags getType();
    
    double getGlyphWidth(final PdfString text, final double fontSize);
    
    String getFontName();
    
    void resetState();
    
    double scaleWidth(final double width);
    
    boolean hasFontFile();
    
    String getBaseFont();
    
    FontFlags getSubtype();
    
    void flushCache();
    
    CharSet getCharSet();
    
    FontProgram getFontFile();
    
    void initMetrics();
    
    FontFlags getFontFlags();
    
    double adjustSize(final double size);
    
    double getStringWidth(final String text, final double fontSize);
}
