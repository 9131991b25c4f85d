/*
 * Holds three mutable bytes with value equality and copying. The copy, clone and copyObject
 * methods each build a fresh instance and fill it through copyFieldsTo, while copyInto writes this
 * object's bytes into an existing target.
 */
package app.model.triple;

import app.model.base.Copyable;

public class ByteTriple extends Copyable<ByteTriple> implements Cloneable {

    private byte first;
    private byte second;
    private byte third;

    @Override
    public void copyInto(Object object) {
        // The cast throws ClassCastException when the target is not a ByteTriple.
        copyFieldsTo((ByteTriple) object);
    }

    public final byte getFirst() {
        return this.first;
    }

    public final void setThird(byte b) {
        this.third = b;
    }

    public void copyFieldsTo(ByteTriple byteTriple) {
        byteTriple.second = this.second;
        byteTriple.third = this.third;
        byteTriple.first = this.first;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ByteTriple)) {
            return false;
        }
        ByteTriple triple = (ByteTriple) object;
        if (this.third != triple.third || this.second != triple.second || this.first != triple.first) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each byte is sign-extended to int before the XOR, so equal triples always hash alike.
        // Order is ignored: (1,2,3) gives 1^3^2 = 0, the same as (0,0,0) and (3,2,1).
        return this.first ^ this.third ^ this.second;
    }

    public final byte getThird() {
        return this.third;
    }

    public final byte getSecond() {
        return this.second;
    }

    @Override
    public Object copyObject() {
        return copy();
    }

    public final void setSecond(byte b) {
        this.second = b;
    }

    public ByteTriple copy() {
        // Starts with all three fields at zero, which copyFieldsTo then overwrites.
        ByteTriple byteTriple = new ByteTriple();
        copyFieldsTo(byteTriple);
        return byteTriple;
    }

    public final void setFirst(byte b) {
        this.first = b;
    }

}
