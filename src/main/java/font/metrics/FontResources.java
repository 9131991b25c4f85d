/*
 * The resources a font draws on.
 */
package font.metrics;

public interface FontResources
{
}
