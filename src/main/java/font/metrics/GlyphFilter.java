/*
 * Decides whether glyphs are taken.
 */
package font.metrics;

public interface GlyphFilter
{
    boolean accepts();
}
