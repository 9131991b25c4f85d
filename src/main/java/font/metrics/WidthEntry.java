/*
 * The "start [w1y vx vy ...]" form of a W2 array: consecutive codes from start, three numbers each.
 */
package font.metrics;

import tree.element.PdfArray;

final class WidthEntry implements WidthRange
{
    private final int start;
    /**
     * Holds three numbers per code, w1y, vx and vy, in code order from start.
     */
    private final PdfArray values;

    public WidthEntry(final int start, final PdfArray values) {
        this.start = start;
        this.values = values;
    }

    @Override
    public boolean hasGlyph(final int code) {
        // A code counts only when its whole triple fits: with start 10 and 7 values, code 11 needs
        // index 5 and is held, but code 12 needs index 8 and is not.
        return code >= this.start && (code - this.start) * 3 + 2 < this.values.getCount();
    }

    @Override
    public GlyphMetrics getMetrics(final int code) {
        if (!this.hasGlyph(code)) {
            return new GlyphMetrics(0.0, 0.0, 0.0);
        }
        // i is the index of the code's w1y, with vx and vy following it.
        final int i = (code - this.start) * 3;
        return new GlyphMetrics(this.values.get(i).toPdfNumber().getDouble(), this.values.get(i + 1).toPdfNumber().getDouble(),
                this.values.get(i + 2).toPdfNumber().getDouble());
    }
}
