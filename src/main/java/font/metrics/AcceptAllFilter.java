/*
 * A GlyphFilter whose accepts check always returns true, filtering nothing.
 */
package font.metrics;

public final class AcceptAllFilter implements GlyphFilter
{
    @Override
    public final boolean accepts() {
        return true;
    }
}
