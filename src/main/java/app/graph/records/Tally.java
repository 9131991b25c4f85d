/*
 * Message record carrying one int value that starts at 0 and is not checked.
 */
package app.graph.records;

public class Tally extends BaseMessage {
    private int value;

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
