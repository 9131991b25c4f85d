/*
 * Carries one int value as a BaseMessage, with a plain getter and setter.
 */
package app.graph.records;

public class Length
extends BaseMessage {
    private int value;

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
