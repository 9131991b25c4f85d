/*
 * Message record carrying one int rank that starts at 0 and is not checked.
 */
package app.graph.records;

public class Rank extends BaseMessage {
    private int rank;

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final int getRank() {
        return this.rank;
    }
}
