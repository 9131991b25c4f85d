/*
 * Builds Flate-compressed object streams as object 10 in a TestDocument and checks how
 * ObjectStream parses, edits, rewrites and rejects them. objStm parses and registers the stream,
 * and entry adds the xref rows that decide which listed objects belong to it. The tests set those
 * rows before constructing an ObjectStream, since parsing consults them.
 */
package tree.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.pdf.core.common.system.lang.PdfFormatException;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.junit.Test;
import pdf.library.core.base.xref.XrefEntry;

public class ObjectStreamTest {
    private final TestDocument doc = new TestDocument();

    private IndirectObject objStm(String type, int n, String header, String bodies) throws Exception {
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(z)) {
            out.write((header + bodies).getBytes(StandardCharsets.ISO_8859_1));
        }
        // /First is the header length and /Length the compressed size.
        String head = "10 0 obj\n<</Type/" + type + "/N " + n + "/First " + header.length()
                + "/Filter/FlateDecode/Length " + z.size() + ">>\nstream\n";
        byte[] file = (head + new String(z.toByteArray(), StandardCharsets.ISO_8859_1) + "\nendstream\nendobj")
                .getBytes(StandardCharsets.ISO_8859_1);
        IndirectObject stm = (IndirectObject) PdfObjectFactory.createReader(file).createToken(doc);
        doc.addObject(stm);
        return stm;
    }

    private void entry(int number, int streamNumber) {
        XrefEntry e = new XrefEntry(number, 0, 0);
        // Offset 0 is unused because the object lives at its index in the given stream.
        e.setStreamNumber(streamNumber);
        doc.entries.put(number, e);
    }

    private static List<Object> ids(ObjectStream s) {
        return new ArrayList<Object>(s.getObjectIds());
    }

    @Test
    public void parsesRegistersAndRebuilds() throws Exception {
        entry(11, 10);
        entry(12, 10);
        entry(14, 99); // listed in the header but kept in another stream: skipped
        // Header offsets count from /First (16): "<</A 1>> " is 9 bytes, so [1 2 3] sits at 9 and
        // (x) at 17.
        IndirectObject stm = objStm("ObjStm", 3, "11 0 12 9 14 17 ", "<</A 1>> [1 2 3] (x)");
        ObjectStream s = new ObjectStream(stm);

        // Object 14's row names stream 99, so only 11 and 12 are taken, in header order.
        assertEquals(List.of(11, 12), ids(s));
        assertEquals(1, s.getObject(11).toDictionary().getEntry("A").toPdfNumber().getInt());
        assertEquals(3, ((PdfArray) s.getObject(12).getValue()).getCount());

        IndirectNode added = new IndirectNode(doc, 13, 0);
        added.setValue(PdfObjectFactory.createPrimitive(3, "Added"));
        doc.addObject(added);
        entry(13, 10);
        s.addObject(added);
        s.remove(11);
        doc.entries.remove(12); // no longer in the xref: dropped on write
        s.write();

        PdfDictionary dict = stm.toDictionary();
        assertEquals(1, dict.getEntry("N").toPdfNumber().getInt());
        assertEquals("FlateDecode", dict.getEntry("Filter").toString());
        StreamNode.DecodedStream data = (StreamNode.DecodedStream) stm.toStream().getValue();
        // The header "13 0 " plus a newline comes first, so /First is 6.
        assertEquals("13 0 \n/Added\n", new String(data.getBytes(), StandardCharsets.ISO_8859_1));
        assertEquals(6, dict.getEntry("First").toPdfNumber().getInt());

        // Clearing the map makes the new ObjectStream read object 13 from the rewritten data and
        // register it again.
        doc.objects.clear();
        assertEquals(List.of(13), ids(new ObjectStream(stm)));
        assertEquals("Added", doc.getObject(13, 0).getValue().toString());
    }

    @Test
    public void rejectsBadStreams() throws Exception {
        // A wrong /Type, an /N larger than the header's one pair, and an offset of 50 past the
        // one-byte body.
        String[][] cases = {{"XRef", "1", "11 0 "}, {"ObjStm", "99", "11 0 "}, {"ObjStm", "1", "11 50 "}};
        for (String[] c : cases) {
            try {
                new ObjectStream(objStm(c[0], Integer.parseInt(c[1]), c[2], "1"));
                fail(c[0] + " " + c[1]);
            } catch (PdfFormatException expected) {
                assertTrue(expected.getMessage().startsWith(c[0].equals("XRef") ? "Wrong type" : "Invalid"));
            }
        }
    }

    @Test
    public void addObjectTakesEachGenerationZeroObjectOnce() throws Exception {
        ObjectStream s = new ObjectStream(objStm("ObjStm", 0, "", ""));
        s.addObject(new IndirectNode(doc, 20, 0));
        // A repeated number and a nonzero generation are both rejected.
        for (IndirectNode bad : new IndirectNode[]{new IndirectNode(doc, 20, 0), new IndirectNode(doc, 21, 1)}) {
            try {
                s.addObject(bad);
                fail();
            } catch (PdfFormatException expected) {
            }
        }
        assertEquals(List.of(20), ids(s));
    }
}
