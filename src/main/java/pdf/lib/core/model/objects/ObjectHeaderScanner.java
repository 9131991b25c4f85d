/*
 * Recognises an object header "n g obj" at the reader's position while a file is scanned.
 */
package pdf.lib.core.model.objects;

import lexer.input.InputReader;
import lexer.input.ByteInputReader;
import pdf.document.CharPredicates;

public class ObjectHeaderScanner {
    /**
     * On a header, reads past "obj", puts its number and generation in the one-element arrays and
     * gives true. Otherwise gives false; the reader may then have moved.
     */
    public boolean scanHeader(InputReader reader, boolean lenient, int[] number, int[] generation) {
        long n = readInteger(reader);
        if (n < 0 || !skipSpace(reader)) {
            return false;
        }
        long g = readInteger(reader);
        if (g < 0 || !skipSpace(reader) || !"obj".equals(reader.peekString(3))) {
            return false;
        }
        reader.setPosition(3, 1);
        if (!reader.isAtEnd() && !CharPredicates.isWhitespace(reader.peek()) && !ByteInputReader.isDelimiter(reader.peek())) {
            return false;
        }
        number[0] = (int) n;
        generation[0] = (int) g;
        return true;
    }

    private static long readInteger(InputReader reader) {
        long value = -1;
        int digits = 0;
        while (!reader.isAtEnd() && Character.isDigit(reader.peek()) && digits < 10) {
            value = (value < 0 ? 0 : value * 10) + (reader.readChar() - '0');
            digits++;
        }
        return value;
    }

    private static boolean skipSpace(InputReader reader) {
        boolean any = false;
        while (!reader.isAtEnd() && CharPredicates.isWhitespace(reader.peek())) {
            reader.readChar();
            any = true;
        }
        return any;
    }
}
