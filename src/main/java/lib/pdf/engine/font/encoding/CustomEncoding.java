/*
 * An encoding given by the font's own /Encoding dictionary; getEntries holds the codes it must
 * cover.
 */
package lib.pdf.engine.font.encoding;

import java.util.LinkedHashSet;
import java.util.Set;

public class CustomEncoding extends EncodingMap {
    private final Set<CharCode> entries = new LinkedHashSet<CharCode>();

    public Set<CharCode> getEntries() {
        return entries;
    }
}
