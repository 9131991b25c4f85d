/*
 * The character metrics of a font, keyed by glyph name.
 */
package lib.pdf.engine.font.common.util.collections;

import java.util.HashMap;

public final class CharMetricsMap extends HashMap<Object, Object> {
}
