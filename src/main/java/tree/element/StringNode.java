/*
 * A pdf string, literal "(text)" or hexadecimal "<48 69>". The text holds one char per byte;
 * toUnicode decodes UTF-16BE text (marked FE FF) or the set encoding. Written back in the form it
 * was read in, with \, ( and ) and control bytes escaped in the literal form.
 */
package tree.element;

import java.nio.charset.StandardCharsets;
import lexer.input.CharStream;
import lexer.input.InputReader;
import pdf.library.core.model.text.encoding.common.Encoding;

/**
 * setValue and the constructor leave hex false, so text set that way is written in the literal
 * form. A string read in hex keeps its form through setValue and is written back as hex with the
 * new text.
 */
public final class StringNode extends ValueNode implements PdfString {
    /**
     * Each char stands for one byte of the string. write in hex form emits only the low eight bits
     * of each char (c >> 4 & 15, then c & 15).
     */
    private String text = "";
    private boolean hex;
    /**
     * Used by toUnicode only when the bytes lack the FE FF mark. When it is null, the text comes
     * back unchanged.
     */
    private Encoding encoding;

    public StringNode() {
    }

    public StringNode(PdfCatalog owner, String value) {
        super(owner);
        this.text = value;
    }

    @Override
    public int getObjectKind() {
        return 2;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        // A leading "<" followed by a second "<" opens a dictionary and is refused. So "<48"
        // matches and "<</Type" does not; a lone "<" in a one-byte block also matches.
        return block.length > 0 && (block[0] == '(' || (block[0] == '<' && (block.length == 1 || block[1] != '<')));
    }

    @Override
    public Object getValue() {
        return text;
    }

    @Override
    public void setValue(Object value) {
        this.text = (String) value;
        propagateChange(true);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setEncoding(Encoding encoding) {
        this.encoding = encoding;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public String toUnicode() {
        // ISO-8859-1 maps each char from 0 to 255 to one byte, giving back the bytes as read. For
        // example, chars FE FF 00 48 decode as UTF-16BE to "H".
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        if (bytes.length >= 2 && (bytes[0] & 255) == 0xFE && (bytes[1] & 255) == 0xFF) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        return encoding != null ? encoding.decode(bytes) : text;
    }

    @Override
    protected void write(CharStream cs) {
        StringBuilder sb = new StringBuilder();
        if (hex) {
            sb.append('<');
            for (int i = 0; i < text.length(); i++) {
                // High nibble first, in lowercase digits: 'H' (0x48) is written as "48".
                sb.append(Character.forDigit(text.charAt(i) >> 4 & 15, 16)).append(Character.forDigit(text.charAt(i) & 15, 16));
            }
            sb.append('>');
        } else {
            sb.append('(');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '(' || c == ')' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c == '\n') {
                    sb.append("\\n");
                } else if (c == '\r') {
                    sb.append("\\r");
                } else if (c < 32 || c == 127) {
                    // Other control bytes and DEL get a three-digit octal escape, so char 1
                    // becomes \001 and 127 becomes \177. Chars above 127 are written as they are.
                    sb.append('\\').append(String.format("%03o", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append(')');
        }
        cs.writeString(sb.toString());
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        // The first char picks the form: "<" means hex, "(" means literal. Any other char throws
        // before the text is touched.
        char first = reader.readChar();
        StringBuilder sb = new StringBuilder();
        hex = first == '<';
        if (hex) {
            StringBuilder digits = new StringBuilder();
            for (char c = reader.readChar(); c != '>'; c = reader.readChar()) {
                // Only hex digits are kept, so white space between them drops out: "<48 69>" reads
                // as "Hi".
                if (Character.digit(c, 16) >= 0) {
                    digits.append(c);
                }
            }
            // An odd count gets a trailing 0, so "<486>" reads as 0x48, 0x60.
            if (digits.length() % 2 != 0) {
                digits.append('0');
            }
            for (int i = 0; i < digits.length(); i += 2) {
                sb.append((char) Integer.parseInt(digits.substring(i, i + 2), 16));
            }
        } else if (first == '(') {
            readLiteral(reader, sb);
        } else {
            throw error("Not a string");
        }
        text = sb.toString();
    }

    private static void readLiteral(InputReader reader, StringBuilder sb) {
        // depth counts unescaped parentheses, so balanced pairs stay in the text. An inner "(" or
        // ")" falls through to the append: "(a(b)c)" reads as a(b)c. Only the ")" that brings
        // depth to zero ends the string.
        int depth = 1;
        while (true) {
            char c = reader.readChar();
            if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return;
            } else if (c == '\r') {
                // An end of line in the text is read as \n, whichever marker the file uses.
                if (reader.peek() == '\n') {
                    reader.readChar();
                }
                c = '\n';
            } else if (c == '\\') {
                c = reader.readChar();
                int octal = Character.digit(c, 8);
                if (octal >= 0) {
                    // Up to three octal digits are read, and only the low eight bits are kept. So
                    // "\101" gives 'A', "\777" gives 0xFF, and "\0" followed by a non-digit gives
                    // char 0.
                    for (int i = 1; i < 3 && Character.digit(reader.peek(), 8) >= 0; i++) {
                        octal = octal * 8 + Character.digit(reader.readChar(), 8);
                    }
                    c = (char) (octal & 255);
                } else if (c == '\r' || c == '\n') {
                    // A backslash at the end of a line continues the text on the next one.
                    if (c == '\r' && reader.peek() == '\n') {
                        reader.readChar();
                    }
                    // continue skips the append, so neither the backslash nor the line break
                    // enters the text.
                    continue;
                } else {
                    // The letters n, r, t, b and f map by position to their control chars. Any
                    // other escaped char, such as (, ) or \, stands for itself.
                    int at = "nrtbf".indexOf(c);
                    c = at >= 0 ? "\n\r\t\b\f".charAt(at) : c;
                }
            }
            sb.append(c);
        }
    }
}
