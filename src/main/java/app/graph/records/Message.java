/*
 * Abstract base for messages that carry a version, flags and a length. Each subclass serializes
 * itself through write into a ByteSink supplied by the caller.
 */
package app.graph.records;

import app.graph.io.base.errors.IllegalValueException;
import app.paint.engine.core.io.ByteSink;
import app.core.RootNode;

public abstract class Message extends RootNode {
    private short version;
    private short flags;
    private int length;

    public final void setFlags(short param1) {
        this.flags = param1;
    }

    public abstract void write(ByteSink param1);

    public final int getLength() {
        return this.length;
    }

    public final short getVersion() {
        return this.version;
    }

    public final short getFlags() {
        return this.flags;
    }

    public final void setLength(int param1) {
        this.length = param1;
    }

    public final void setVersion(short param1) {
        // Only 1 is accepted. Any other value throws before the field changes, so a version that
        // was never set reads as 0.
        if (param1 != 1) {
            throw new IllegalValueException("value", "This value MUST be 0x0001");
        }
        this.version = param1;
    }
}
