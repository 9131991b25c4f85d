/*
 * Sets the stroke colour: g, rg or k by the number of components (upper case for stroking).
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class ColorStrokeOp extends StreamOperator {
    public ColorStrokeOp(double[] values) {
        super(colorOperator(values, true), values);
    }
}
