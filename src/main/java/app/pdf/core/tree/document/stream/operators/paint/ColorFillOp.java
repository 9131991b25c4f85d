/*
 * Sets the fill colour: g, rg or k by the number of components (upper case for stroking).
 */
package app.pdf.core.tree.document.stream.operators.paint;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class ColorFillOp extends StreamOperator {
    public ColorFillOp(double[] values) {
        super(colorOperator(values, false), values);
    }
}
