/*
 * The "first last w1y vx vy" form of a W2 array: one set of metrics for every code from first to
 * last.
 */
package font.metrics;

final class CidWidthEntry implements WidthRange
{
    private final int first;
    private final int last;
    private final GlyphMetrics metrics;

    public CidWidthEntry(final int first, final int last, final GlyphMetrics metrics) {
        this.first = first;
        this.last = last;
        this.metrics = metrics;
    }

    @Override
    public boolean hasGlyph(final int code) {
        return code >= this.first && code <= this.last;
    }

    @Override
    public GlyphMetrics getMetrics(final int code) {
        return this.hasGlyph(code) ? this.metrics : new GlyphMetrics(0.0, 0.0, 0.0);
    }
}
