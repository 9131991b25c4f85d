/*
 * Carries one int value; EnvelopeFrame, ImagePayload and Chain's linked source build on it.
 */
package app.graph.records;

public class Duration
extends BaseMessage {
    private int value;

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
