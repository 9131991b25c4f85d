/*
 * Concrete message with eight int fields beyond the inherited version, flags and length. The
 * setters store values without checks, and write emits all eleven values in a fixed order that
 * defines the serialized layout.
 */
package app.graph.records;

import app.paint.engine.core.io.ByteSink;

public class Record extends Message {
    private int kind;
    private int step;
    private int base;
    private int limit;
    private int mask;
    private int size;
    private int count;
    private int ident;

    public final void setKind(int param1) {
        this.kind = param1;
    }

    public final void setStep(int param1) {
        this.step = param1;
    }

    public final int getBase() {
        return this.base;
    }

    @Override
    public final void write(ByteSink sink) {
        // The length is whatever setLength stored, or 0 if it was never set, and is not computed
        // from the fields written here. The order is length, base, limit, version, flags, mask,
        // size, step, ident, kind, count, which is not the declaration order, so reordering these
        // calls changes the layout. If writeInt emits four bytes and writeShort two, the record
        // spans 9×4 + 2×2 = 40 bytes.
        int i = getLength();
        sink.writeInt(i);
        sink.writeInt(this.base);
        sink.writeInt(this.limit);
        sink.writeShort(getVersion());
        sink.writeShort(getFlags());
        i = this.mask;
        sink.writeInt(i);
        i = this.size;
        sink.writeInt(i);
        i = this.step;
        sink.writeInt(i);
        i = this.ident;
        sink.writeInt(i);
        i = this.kind;
        sink.writeInt(i);
        i = this.count;
        sink.writeInt(i);
    }

    public final int getSize() {
        return this.size;
    }

    public final int getStep() {
        return this.step;
    }

    public final int getMask() {
        return this.mask;
    }

    public final void setBase(int param1) {
        this.base = param1;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setSize(int param1) {
        this.size = param1;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getKind() {
        return this.kind;
    }

    public final void setCount(int param1) {
        this.count = param1;
    }

    public final int getIdent() {
        return this.ident;
    }

    public final void setIdent(int param1) {
        this.ident = param1;
    }

    public final void setMask(int param1) {
        this.mask = param1;
    }

    public final void setLimit(int param1) {
        this.limit = param1;
    }
}
