/*
 * Holds an int start and end under BaseMessage; each setter stores its bound independently of the
 * other.
 */
package app.graph.records;

public class Range
extends BaseMessage {
    private int start;
    private int end;

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setStart(int start) {
        this.start = start;
    }
}
