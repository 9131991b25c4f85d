/*
 * The "scn" operator: sets the fill pattern values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class PatternFillOp extends StreamOperator {
    public PatternFillOp(double[] values) {
        super("scn", values);
    }
}
