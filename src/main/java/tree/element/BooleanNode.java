/*
 * A pdf boolean, written as true or false.
 */
package tree.element;

import lexer.input.CharStream;
import lexer.input.InputReader;
import pdf.document.CharPredicates;

/**
 * Holds one boolean, read from the token true or false and written back the same way. setValue
 * calls propagateChange, while read sets the field directly.
 */
public final class BooleanNode extends ValueNode implements PdfBoolean {
    private boolean value;

    @Override
    public int getObjectKind() {
        return 5;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        return CharPredicates.equalsBytes(block, "true") || CharPredicates.equalsBytes(block, "false");
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // A null value fails on unboxing and any other type fails on the cast, both before the
        // field changes.
        this.value = (Boolean) value;
        propagateChange(true);
    }

    @Override
    public boolean getBoolean() {
        return value;
    }

    @Override
    protected void write(CharStream cs) {
        cs.writeString(value ? "true" : "false");
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        String token = reader.readToken();
        // The check is case-sensitive: tokens such as "True" or "1" throw.
        if (!token.equals("true") && !token.equals("false")) {
            throw error("Not a boolean: " + token);
        }
        value = token.equals("true");
    }
}
