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
    void setSubsetted(final boolean p0);
    
    boolean isEmbedded();
    
    double measureTextWithPositions(final PdfString p0, final int p1, final int p2, final double p3, final TextGlyph[][] p4);
    
    FontProgram getFontProgram();
    
    /**
     * SimpleFont's implementation reads the PdfString array only at index 0.
     */
    boolean acceptsText(final String p0, final PdfString[] p1);
    
    boolean isStandard();
    
    boolean isVertical();
    
    FontResources getFontResources();
    
    boolean isSymbolic();
    
    EncodingMap getEncodingMap();
    
    boolean hasWidths();
    
    EncodingMap getCharEncoding();
    
    FontFlags getType();
    
    double getGlyphWidth(final PdfString p0, final double p1);
    
    String getFontName();
    
    void resetState();
    
    double scaleWidth(final double p0);
    
    boolean hasFontFile();
    
    String getBaseFont();
    
    FontFlags getSubtype();
    
    void flushCache();
    
    CharSet getCharSet();
    
    FontProgram getFontFile();
    
    void initMetrics();
    
    FontFlags getFontFlags();
    
    double adjustSize(final double p0);
    
    double getStringWidth(final String p0, final double p1);
}
