/*
 * Message record carrying one int level that starts at 0 and is not checked.
 */
package app.graph.records;

public class Gauge extends BaseMessage {
    private int level;

    public final void setLevel(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }
}
