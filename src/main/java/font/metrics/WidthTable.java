/*
 * Turns a PDF widths array into an ordered list of ranges and answers per-glyph queries by
 * scanning them in order. Any glyph no range covers with a nonzero width falls back to a fixed
 * default.
 */
package font.metrics;

import pdf.library.core.base.runtime.system.collections.ObjectList;
import tree.element.PdfArray;
import tree.element.PdfNumber;
import tree.element.PdfObject;

final class WidthTable
{
    private ObjectList entries = new ObjectList();
    /**
     * Set in the static block and shared by all tables.
     */
    private static GlyphMetrics defaultMetrics;
    
    public WidthTable(final PdfArray pdfArray) {
        this((PdfObject)pdfArray);
        int i = 0;
        while (i < pdfArray.getCount()) {
            final PdfNumber first = pdfArray.get(i++).toPdfNumber();
            final PdfObject value = pdfArray.get(i++);
            // In the "start [widths]" form, a start code is followed by an array, and the two
            // elements go to WidthEntry.
            if (value.isArray()) {
                this.entries.add(new WidthEntry(first.getInt(), value.toArray()));
            }
            else {
                // If the second element is neither an array nor a number, only two elements are
                // consumed and nothing is added.
                if (!value.isNumber()) {
                    continue;
                }
                final PdfNumber last = value.toPdfNumber();
                // The "first last w vx vy" form uses five elements: "1 10 -1000 500 880" gives
                // codes 1 to 10 one shared GlyphMetrics.
                final PdfNumber w1y = pdfArray.get(i++).toPdfNumber();
                final PdfNumber vx = pdfArray.get(i++).toPdfNumber();
                final PdfNumber vy = pdfArray.get(i++).toPdfNumber();
                this.entries.add(new CidWidthEntry(first.getInt(), last.getInt(), new GlyphMetrics(w1y.getDouble(), vx.getDouble(), vy.getDouble())));
            }
        }
    }
    
    /**
     * Builds an empty table; the array constructor chains here before filling entries.
     */
    public WidthTable(final PdfObject container) {
    }
    
    public final boolean hasGlyph(final int n) {
        for (int i = 0; i < this.entries.size(); ++i) {
            if (((WidthRange)this.entries.get(i)).hasGlyph(n)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The first range that holds n with a nonzero width wins, and a zero-width match lets later
     * ranges supply it. getMetrics runs on every range before the hasGlyph check.
     */
    public final GlyphMetrics getMetrics(final int n) {
        for (int i = 0; i < this.entries.size(); ++i) {
            final WidthRange widthRange = (WidthRange)this.entries.get(i);
            final GlyphMetrics glyphMetrics = widthRange.getMetrics(n).toGlyphMetrics();
            if (widthRange.hasGlyph(n) && glyphMetrics.width != 0.0) {
                return glyphMetrics;
            }
        }
        return WidthTable.defaultMetrics;
    }
    
    static {
        WidthTable.defaultMetrics = new GlyphMetrics(-1000.0, 500.0, 880.0);
    }
}
