/*
 * One content-stream operator with its operands, written as "operands operator" on a line.
 */
package app.pdf.core.tree.document.stream.operators.base;

import java.math.BigDecimal;
import lexer.input.CharStream;

public abstract class StreamOperator {
    private final String operator;
    private final double[] operands;

    protected StreamOperator(String operator, double... operands) {
        this.operator = operator;
        this.operands = operands.clone();
    }

    public void apply(CharStream cs) {
        StringBuilder sb = new StringBuilder();
        for (double operand : operands) {
            sb.append(BigDecimal.valueOf(operand).stripTrailingZeros().toPlainString()).append(' ');
        }
        cs.writeString(sb.append(operator).append('\n').toString());
    }

    /**
     * The colour operator for a number of components: gray, RGB or CMYK, else the general one.
     */
    protected static String colorOperator(double[] values, boolean stroke) {
        String op = values.length == 1 ? "g" : values.length == 3 ? "rg" : values.length == 4 ? "k" : "sc";
        return stroke ? op.toUpperCase() : op;
    }
}
