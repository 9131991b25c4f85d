/*
 * The "q" operator.
 */
package app.pdf.core.tree.document.stream.operators.state;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

/**
 * Passes no operands, so apply writes a bare "q" line, saving state for "Q".
 */
public class SaveStateOp extends StreamOperator {
    public SaveStateOp() {
        super("q");
    }
}
