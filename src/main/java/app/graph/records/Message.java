/*
 * Abstract base for messages that carry a header size, a plane count and a bit count. Each
 * subclass serializes itself through write into a ByteSink supplied by the caller.
 */
package app.graph.records;

import app.graph.io.base.errors.IllegalValueException;
import app.paint.engine.core.io.ByteSink;
import app.core.RootNode;

public abstract class Message extends RootNode {
    private short planes;
    private short bitCount;
    private int size;

    public final void setBitCount(short bitCount) {
        this.bitCount = bitCount;
    }

    public abstract void write(ByteSink sink);

    public final int getSize() {
        return this.size;
    }

    public final short getPlanes() {
        return this.planes;
    }

    public final short getBitCount() {
        return this.bitCount;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setPlanes(short planes) {
        // Only 1 is accepted. Any other value throws before the field changes, so a plane count
        // that was never set reads as 0.
        if (planes != 1) {
            throw new IllegalValueException("value", "This value MUST be 0x0001");
        }
        this.planes = planes;
    }
}
