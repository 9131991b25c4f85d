/*
 * A pdf number: an integer such as 12 or -3, or a real such as 0.5, written without an exponent.
 */
package tree.element;

import java.math.BigDecimal;
import lexer.input.CharStream;
import lexer.input.InputReader;

/**
 * Holds a number as a Long or a Double. setValue keeps a Double or Float as a Double and truncates
 * any other Number to a long. read picks the type by whether the token contains '.'. Integers are
 * written with toString, reals as plain decimals without trailing zeros.
 */
public final class NumberNode extends ValueNode implements PdfNumber {
    private Number value = 0L;

    @Override
    public int getObjectKind() {
        return 10;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        if (block.length == 0) {
            return false;
        }
        char c = (char) (block[0] & 255);
        return (c >= '0' && c <= '9') || c == '+' || c == '-' || c == '.';
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Number n = (Number) value;
        this.value = n instanceof Double || n instanceof Float ? (Number) n.doubleValue() : (Number) n.longValue();
        propagateChange(true);
    }

    @Override
    public long getLong() {
        // Rounds rather than truncates: 2.5 gives 3 and -2.5 gives -2, while getRawLong gives 2
        // and -2.
        return Math.round(value.doubleValue());
    }

    @Override
    public int getInt() {
        // The int cast keeps only the low 32 bits for values outside the int range.
        return (int) getLong();
    }

    @Override
    public long getRawLong() {
        return value.longValue();
    }

    @Override
    public double getDouble() {
        return value.doubleValue();
    }

    @Override
    protected void write(CharStream cs) {
        if (value instanceof Long) {
            cs.writeString(value.toString());
        } else {
            // E.g. 0.5 writes "0.5", 2.0 writes "2" and 1e-7 writes "0.0000001", never an
            // exponent.
            cs.writeString(BigDecimal.valueOf(value.doubleValue()).stripTrailingZeros().toPlainString());
        }
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        String token = reader.readToken();
        try {
            // A token with no '.', such as "1e5", must parse as a long or it throws.
            if (token.indexOf('.') < 0) {
                value = Long.parseLong(token.startsWith("+") ? token.substring(1) : token);
            } else {
                // A trailing '.' gets a '0', so "5." reads as 5.0 and stays a real.
                value = Double.parseDouble(token.endsWith(".") ? token + "0" : token);
            }
        } catch (NumberFormatException e) {
            throw error("Not a number: " + token);
        }
    }
}
