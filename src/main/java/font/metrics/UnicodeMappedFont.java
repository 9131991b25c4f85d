/*
 * A FontModel that also exposes a ToUnicode map, as SimpleFont does.
 */
package font.metrics;

import lib.pdf.engine.font.cmap.ToUnicodeMap;

public interface UnicodeMappedFont extends FontModel
{
    ToUnicodeMap getToUnicode();
}
