/*
 * Carries one short value as a BaseMessage, with a plain getter and setter.
 */
package app.graph.records;

public class Level
extends BaseMessage {
    private short value;

    public final short getValue() {
        return this.value;
    }

    public final void setValue(short value) {
        this.value = value;
    }
}
