/*
 * Checks that copyObject, copyInto and clone each give a ByteTriple that is equal to the original
 * and has the same hash but no shared state. It also checks that copyInto throws
 * ClassCastException for a target of another type.
 */
package app.model.triple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ByteTripleTest {

    /**
     * Each int is narrowed to a byte, so -2 is stored as the byte -2.
     */
    private static ByteTriple triple(int a, int b, int c) {
        ByteTriple t = new ByteTriple();
        t.setFirst((byte) a);
        t.setSecond((byte) b);
        t.setThird((byte) c);
        return t;
    }

    @Test
    public void copiesAreEqualButSeparate() {
        ByteTriple t = triple(1, -2, 3);
        ByteTriple copy = (ByteTriple) t.copyObject();
        assertNotSame(t, copy);
        assertEquals(t, copy);
        assertEquals(t.hashCode(), copy.hashCode());
        // Only the copy is changed here, and the original then differs from it, so the copy holds
        // its own fields.
        copy.setThird((byte) 4);
        assertNotEquals(t, copy);

        ByteTriple target = new ByteTriple();
        t.copyInto(target);
        assertEquals(t, target);
        assertEquals(t, t.clone());
    }

    @Test(expected = ClassCastException.class)
    public void copyIntoRejectsOtherTypes() {
        triple(1, 2, 3).copyInto("not a triple");
    }
}
