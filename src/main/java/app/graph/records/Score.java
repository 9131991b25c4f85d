/*
 * Message record carrying one int weight that starts at 0 and is not checked.
 */
package app.graph.records;

public class Score extends BaseMessage {
    private int weight;

    public final void setWeight(int param1) {
        this.weight = param1;
    }

    public final int getWeight() {
        return this.weight;
    }
}
