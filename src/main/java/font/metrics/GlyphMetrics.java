/*
 * Vertical metrics of a glyph (a W2 entry): its vertical displacement w1y and the position vector
 * (vx, vy) of its origin.
 */
package font.metrics;

final class GlyphMetrics
{
    public double width;
    public double vx;
    public double vy;

    public GlyphMetrics(final double w1y, final double vx, final double vy) {
        this.width = w1y;
        this.vx = vx;
        this.vy = vy;
    }

    public GlyphMetrics toGlyphMetrics() {
        return this;
    }
}
