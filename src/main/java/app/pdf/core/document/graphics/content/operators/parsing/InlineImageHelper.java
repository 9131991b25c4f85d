/*
 * Reading around the data of an inline image: the separator after ID, and whether an "EI" met in
 * the data is its end (white space before and after it, or the end of the content after it).
 */
package app.pdf.core.document.graphics.content.operators.parsing;

import lexer.input.InputReader;
import pdf.document.CharPredicates;

final class InlineImageHelper {
    private InlineImageHelper() {
    }

    /**
     * Steps over the one white-space byte that separates ID from the data.
     */
    static void skipDataSeparator(InputReader reader) {
        if (!reader.isAtEnd() && CharPredicates.isWhitespace(reader.peek())) {
            reader.readByte();
        }
    }

    /**
     * At an "EI": true when it stands on its own; the position is left as it was.
     */
    static boolean isEndMarker(InputReader reader) {
        long at = reader.getPosition();
        try {
            if (at == 0) {
                return false;
            }
            reader.setPosition(at - 1, 0);
            boolean before = CharPredicates.isWhitespace((char) (reader.readByte() & 255));
            String after = reader.peekString(3);
            return before && (after.length() < 3 || CharPredicates.isWhitespace(after.charAt(2)));
        } finally {
            reader.setPosition(at, 0);
        }
    }
}
