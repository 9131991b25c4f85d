/*
 * The "sc" operator: sets the fill colour values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class FillValuesOp extends StreamOperator {
    public FillValuesOp(double[] values) {
        super("sc", values);
    }
}
