/*
 * The predefined CMaps (such as Identity-H), read from the ones the FontBox package ships.
 */
package lib.pdf.engine.core.text.fonts.encodings;

import lib.pdf.engine.font.cmap.ToUnicodeMap;
import lib.pdf.engine.font.common.util.resources.ResourceLoader;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public final class PredefinedCMaps {
    private PredefinedCMaps() {
    }

    /**
     * The predefined CMap of that name; null when there is none.
     */
    public static ToUnicodeMap forName(String name) {
        SeekableStream data = ResourceLoader.getInstance().openFile("org/apache/fontbox/cmap/" + name);
        return data == null ? null : new ToUnicodeMap(data);
    }
}
