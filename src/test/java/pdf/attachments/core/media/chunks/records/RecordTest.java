/*
 * Checks Record parsing. A record is a four-character id naming its form, a four-character
 * signature, an optional big-endian four-byte count, and then the body. Record.create chooses the
 * record type from the id's form index. A container reads its body as child records, giving each
 * child its parent and offset. Unknown ids become UNKNOWN records, while unsupported forms,
 * negative counts and counts past the data are refused. toArrayOf collects records of one class
 * from every level.
 */
package pdf.attachments.core.media.chunks.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.errors.UnsupportedFormatException;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class RecordTest {
    /** id and signature, then the count when one is given, then the body. */
    private static byte[] record(String id, String signature, Integer count, byte[]... body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes((id + signature).getBytes(StandardCharsets.ISO_8859_1));
        if (count != null) {
            out.writeBytes(new byte[] {(byte) (count >> 24), (byte) (count >> 16), (byte) (count >> 8), (byte) (int) count});
        }
        for (byte[] b : body) {
            out.writeBytes(b);
        }
        return out.toByteArray();
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The reader consumes the id first so its form index can be passed to create, which reads the
     * rest.
     */
    private static Record read(byte[] data) {
        Reader reader = new Reader(data);
        return Record.create(reader, new Context(), null, Record.indexOfForm(reader.readString(4)));
    }

    @Test
    public void readsTheRecordTree() {
        byte[] name = record("text", "name", 5, text("Hello"));
        byte[] index = record("INDX", "idx1", 8, new byte[] {0, 0, 0, 1, 0, 0, 0, 2});
        byte[] unknown = record("zzzz", "what", 2, text("??"));
        byte[] chunk = record("chnk", "data", 3, text("abc"));
        // The "type" record has no count, and its body is one nested text record, so a text record
        // sits below the top level.
        byte[] group = record("type", "grp1", null, record("text", "hi  ", 2, text("Hi")));
        // The root's count is the sum of the children's bytes, so the container reads exactly
        // these five records.
        int size = name.length + index.length + unknown.length + chunk.length + group.length;
        Record root = read(record("cont", "root", size, name, index, unknown, chunk, group));

        assertEquals(RecordType.CONTAINER, root.getType());
        assertEquals("root", root.getSignature());
        Record[] children = ((ContainerRecord) root).children();
        assertEquals(5, children.length);
        assertEquals(RecordType.INDEXED, children[1].getType());
        assertNotNull(((IndexedRecord) children[1]).getIndex());
        assertEquals(RecordType.UNKNOWN, children[2].getType());
        assertEquals(RecordType.CHUNK, children[3].getType());
        assertSame(root, children[4].getParent());
        // The chunk's offset is the three earlier children's lengths plus 12 for the root's id,
        // signature and count, so offsets are measured from the start of the data.
        assertEquals(name.length + index.length + unknown.length + 12, children[3].getOffset());
        assertEquals("N:form:chnk; O:" + children[3].getOffset() + ";", children[3].toString());

        // The text records of every level, the nested group's included.
        TextRecord[] texts = root.toArrayOf(TextRecord.class);
        // In document order, the top-level "Hello" comes before the nested "Hi".
        assertEquals(2, texts.length);
        assertEquals("Hello", texts[0].getText());
        assertEquals("Hi", texts[1].getText());
    }

    @Test(expected = UnsupportedFormatException.class)
    public void aNegativeCountIsRefused() {
        // A count of -1 is refused.
        read(record("text", "name", -1));
    }

    @Test(expected = UnsupportedFormatException.class)
    public void aCountPastTheEndIsRefused() {
        // A count of 10 is more than the three bytes that follow.
        read(record("chnk", "data", 10, text("abc")));
    }

    @Test(expected = UnsupportedFormatException.class)
    public void anUnsupportedRecordIsRefused() {
        // "unsp" names a form that create does not support.
        read(record("unsp", "data", 0));
    }
}
