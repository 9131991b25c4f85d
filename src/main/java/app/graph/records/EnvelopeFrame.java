/*
 * Extends Duration, so it keeps Duration's int value, and adds an int offset and size plus a link
 * to an Envelope.
 */
package app.graph.records;

public class EnvelopeFrame
extends Duration {
    private int offset;
    private int size;
    /**
     * Stored and returned as the same reference with no copy; it stays null until setEnvelope is
     * called.
     */
    private Envelope envelope;

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final Envelope getEnvelope() {
        return this.envelope;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setEnvelope(Envelope envelope) {
        this.envelope = envelope;
    }
}
