/*
 * Queues path operators: a curve and the closing of the path.
 */
package app.pdf.stream;

public interface PathBuilder {
    PathBuilder curveTo(double x2, double y2, double x3, double y3);

    PathBuilder closePath();
}
