/*
 * A run of glyph codes with their metrics, one entry of a widths array.
 */
package font.metrics;

interface WidthRange
{
    boolean hasGlyph(int code);

    /**
     * The metrics of code; zero metrics for a code outside the run.
     */
    GlyphMetrics getMetrics(int code);
}
