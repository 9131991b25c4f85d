/*
 * Maps characters to PostScript glyph names through the Adobe Glyph List (and the ZapfDingbats
 * list for the dingbat codes it lacks), both read from the lists the PDFBox package ships.
 */
package lib.pdf.engine.core.text.fonts.encodings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class GlyphNames {
    private static final String LISTS = "org/apache/pdfbox/resources/glyphlist/";
    private static Map<Character, String> names;

    public GlyphNames() {
        synchronized (GlyphNames.class) {
            if (names == null) {
                Map<Character, String> map = new HashMap<Character, String>();
                load(map, "glyphlist.txt");
                load(map, "zapfdingbats.txt");
                names = map;
            }
        }
    }

    /**
     * The glyph name of c (the first the list gives for it), ".notdef" for a character no list
     * names.
     */
    public String nameOf(char c) {
        String name = names.get(c);
        return name != null ? name : ".notdef";
    }

    private static void load(Map<Character, String> map, String file) {
        InputStream in = GlyphNames.class.getClassLoader().getResourceAsStream(LISTS + file);
        if (in == null) {
            throw new IllegalStateException("Glyph list " + file + " is not on the class path");
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            for (String line; (line = r.readLine()) != null; ) {
                int semi = line.indexOf(';');
                if (line.startsWith("#") || semi < 0 || line.indexOf(' ', semi) >= 0) {
                    continue;
                }
                Character c = (char) Integer.parseInt(line.substring(semi + 1).trim(), 16);
                if (!map.containsKey(c)) {
                    map.put(c, line.substring(0, semi));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
