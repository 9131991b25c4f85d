/*
 * Keeps a pair of short values, min and max, under LinkHolder; each setter stores its value as
 * given, independent of the other.
 */
package app.graph.records;

public class Bounds
extends LinkHolder {
    private short min;
    private short max;

    public final short getMin() {
        return this.min;
    }

    public final void setMax(short max) {
        this.max = max;
    }

    public final short getMax() {
        return this.max;
    }

    public final void setMin(short min) {
        this.min = min;
    }
}
