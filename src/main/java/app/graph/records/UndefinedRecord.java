/*
 * A record of a kind the renderer doesn't draw, carrying only its id.
 */
package app.graph.records;

public class UndefinedRecord extends BaseMessage {
    private int id;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
