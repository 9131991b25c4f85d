/*
 * Pairs an int position with a Segment reference, both set and read directly.
 */
package app.graph.records;

import app.segment.Segment;

public class Cursor
extends BaseMessage {
    private int position;
    /**
     * Null until setSegment runs; the same reference is returned, with no copy.
     */
    private Segment segment;

    public final int getPosition() {
        return this.position;
    }

    public final void setSegment(Segment segment) {
        this.segment = segment;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final Segment getSegment() {
        return this.segment;
    }
}
