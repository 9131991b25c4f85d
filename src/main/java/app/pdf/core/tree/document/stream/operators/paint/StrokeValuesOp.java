/*
 * The "SC" operator: sets the stroke colour values.
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class StrokeValuesOp extends StreamOperator {
    public StrokeValuesOp(double[] values) {
        super("SC", values);
    }
}
