/*
 * The "Q" operator.
 */
package app.pdf.core.tree.document.stream.operators.state;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

/**
 * Passes no operands, so apply writes a bare "Q" line, restoring the state "q" saved.
 */
public class RestoreStateOp extends StreamOperator {
    public RestoreStateOp() {
        super("Q");
    }
}
