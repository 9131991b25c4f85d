/*
 * A fixed list of keywords; a keyword's position in the list is its number.
 */
package lib.pdf.engine.font.common.lookup;

import java.util.Arrays;
import java.util.List;

public final class KeywordTable {
    private final List<String> words;

    public KeywordTable(String... words) {
        this.words = Arrays.asList(words);
    }

    /**
     * The keyword's number, -1 for a word that is not in the table.
     */
    public int indexOf(String word) {
        return words.indexOf(word);
    }
}
