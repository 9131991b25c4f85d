/*
 * The measured width of one glyph of a text, in user units.
 */
package font.metrics;

public final class TextGlyph
{
    public double width;
}
