/*
 * A pdf name such as /Type. Delimiters, white space, '#' and bytes outside 33..126 are written as
 * #xx, and read back from that form.
 */
package tree.element;

import java.nio.charset.StandardCharsets;
import lexer.input.ByteInputReader;
import lexer.input.CharStream;
import lexer.input.InputReader;
import pdf.document.CharPredicates;

/**
 * Holds a name's decoded text without the slash. Writing escapes each ISO-8859-1 byte that needs
 * it as '#' and two lowercase hex digits. Reading takes characters up to a delimiter, white space
 * or the end of input, then turns each valid #xx back into one character. setValue calls
 * propagateChange, while read sets the field directly.
 */
public final class NameNode extends ValueNode implements PdfName {
    private String name = "";

    @Override
    public int getObjectKind() {
        return 3;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        return block.length > 0 && block[0] == '/';
    }

    @Override
    public Object getValue() {
        return name;
    }

    @Override
    public void setValue(Object value) {
        this.name = (String) value;
        propagateChange(true);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected void write(CharStream cs) {
        StringBuilder sb = new StringBuilder("/");
        // A character above 255 has no ISO-8859-1 byte, and getBytes writes '?' in its place.
        for (byte b : name.getBytes(StandardCharsets.ISO_8859_1)) {
            int c = b & 255;
            if (c < 33 || c > 126 || c == '#' || ByteInputReader.isDelimiter(c)) {
                // E.g. "A B" is written "/A#20B"; Character.forDigit gives lowercase hex, so '/'
                // becomes "#2f".
                sb.append('#').append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
            } else {
                sb.append((char) c);
            }
        }
        cs.writeString(sb.toString());
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        if (reader.readChar() != '/') {
            throw error("Not a name");
        }
        StringBuilder raw = new StringBuilder();
        while (reader.hasUnread() && !ByteInputReader.isDelimiter(reader.peek()) && !CharPredicates.isWhitespace(reader.peek())) {
            raw.append(reader.readChar());
        }
        String token = raw.toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            // i + 2 < length means both hex digits are present; a short "#2" at the end or a
            // non-hex "#zz" is kept as it stands.
            if (c == '#' && i + 2 < token.length() && Character.digit(token.charAt(i + 1), 16) >= 0 && Character.digit(token.charAt(i + 2), 16) >= 0) {
                sb.append((char) Integer.parseInt(token.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                sb.append(c);
            }
        }
        name = sb.toString();
    }
}
