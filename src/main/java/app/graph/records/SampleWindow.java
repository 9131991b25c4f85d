/*
 * Groups four plain fields under BaseMessage: a short minValue and mode and an int count and
 * offset. Each accessor touches only its own field, so the values can be set in any order and
 * nothing ties them to each other. All four read as zero until set.
 */
package app.graph.records;

public class SampleWindow
extends BaseMessage {
    private short minValue;
    private int count;
    private int offset;
    private short mode;

    public final void setMinValue(short minValue) {
        this.minValue = minValue;
    }

    public final short getMode() {
        return this.mode;
    }

    public final short getMinValue() {
        return this.minValue;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setMode(short mode) {
        this.mode = mode;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
