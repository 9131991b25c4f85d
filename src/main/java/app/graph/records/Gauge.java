/*
 * Message record carrying one int level that starts at 0 and is not checked.
 */
package app.graph.records;

public class Gauge extends BaseMessage {
    private int level;

    public final void setLevel(int param1) {
        this.level = param1;
    }

    public final int getLevel() {
        return this.level;
    }
}
