/*
 * Holds a short code and level and an int value under BaseMessage, each with its own getter and
 * setter and no link between them; all read zero until set.
 */
package app.graph.records;

public class Status
extends BaseMessage {
    private short code;
    private int value;
    private short level;

    public final short getLevel() {
        return this.level;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final void setLevel(short level) {
        this.level = level;
    }

    public final short getCode() {
        return this.code;
    }

    public final void setCode(short code) {
        this.code = code;
    }
}
