/*
 * The "g" operator: sets the fill gray values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class GrayFillOp extends StreamOperator {
    public GrayFillOp(double[] values) {
        super("g", values);
    }
}
