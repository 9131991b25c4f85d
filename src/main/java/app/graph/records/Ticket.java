package app.graph.records;

import app.core.RootNode;

/**
 * RootNode subtype holding a long stamp and a short code. Both are plain fields that start at 0
 * and are never validated.
 */
public final class Ticket extends RootNode {
    private long stamp;
    private short code;

    public final short getCode() {
        return this.code;
    }

    public final long getStamp() {
        return this.stamp;
    }

    public final void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public final void setCode(short code) {
        this.code = code;
    }
}
