/*
 * Holds an int id and a byte flags value under BaseMessage; flags stays within Java's byte range
 * of -128 to 127.
 */
package app.graph.records;

public class Packet
extends BaseMessage {
    private int id;
    private byte flags;

    public final int getId() {
        return this.id;
    }

    public final byte getFlags() {
        return this.flags;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
