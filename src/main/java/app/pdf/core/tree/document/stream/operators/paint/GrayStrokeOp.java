/*
 * The "G" operator: sets the stroke gray values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class GrayStrokeOp extends StreamOperator {
    public GrayStrokeOp(double[] values) {
        super("G", values);
    }
}
