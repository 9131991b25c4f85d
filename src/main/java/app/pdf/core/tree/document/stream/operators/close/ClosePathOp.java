/*
 * The "h" operator.
 */
package app.pdf.core.tree.document.stream.operators.close;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

/**
 * Passes no operands, so the inherited apply writes only "h" followed by a newline.
 */
public class ClosePathOp extends StreamOperator {
    public ClosePathOp() {
        super("h");
    }
}
