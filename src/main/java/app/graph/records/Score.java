/*
 * Message record carrying one int weight that starts at 0 and is not checked.
 */
package app.graph.records;

public class Score extends BaseMessage {
    private int weight;

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final int getWeight() {
        return this.weight;
    }
}
