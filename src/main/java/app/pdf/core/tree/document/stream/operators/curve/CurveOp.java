/*
 * The "v" operator: a curve from the current point, with its second control point and end point.
 */
package app.pdf.core.tree.document.stream.operators.curve;

import app.pdf.core.tree.document.stream.operators.base.StreamOperator;

public class CurveOp extends StreamOperator {
    public CurveOp(double x2, double y2, double x3, double y3) {
        super("v", x2, y2, x3, y3);
    }
}
