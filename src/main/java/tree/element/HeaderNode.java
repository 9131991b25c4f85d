/*
 * The file header comment "%PDF-1.x" that names the version of a document.
 */
package tree.element;

import lexer.input.CharStream;
import lexer.input.InputReader;

/**
 * Holds the header text without the percent sign, reads it as one token after '%' and writes it
 * back with the sign. The version is the number after the first '-'. Unlike the other nodes here,
 * setValue and setVersion do not call propagateChange.
 */
public final class HeaderNode extends ValueNode implements PdfVersioned {
    private String text;

    /**
     * @param text the header without the percent sign, e.g. "PDF-1.4"
     */
    public HeaderNode(String text) {
        this.text = text;
    }

    @Override
    public int getObjectKind() {
        return 4;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        return new String(block, java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF-");
    }

    @Override
    public Object getValue() {
        return text;
    }

    @Override
    public void setValue(Object value) {
        text = (String) value;
    }

    @Override
    public void setVersion(double version) {
        // setVersion(1.7) stores "PDF-1.7"; a whole number such as 2 gives "PDF-2.0" through
        // Double's text form.
        text = "PDF-" + version;
    }

    @Override
    public double getVersion() {
        // Text without '-' is parsed whole, so "PDF" alone throws NumberFormatException.
        return Double.parseDouble(text.substring(text.indexOf('-') + 1));
    }

    @Override
    protected void write(CharStream cs) {
        cs.writeString("%" + text);
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        if (reader.readChar() != '%') {
            throw error("Not a header");
        }
        text = reader.readToken();
    }
}
