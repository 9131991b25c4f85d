/*
 * The "SCN" operator: sets the stroke pattern values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class PatternStrokeOp extends StreamOperator {
    public PatternStrokeOp(double[] values) {
        super("SCN", values);
    }
}
