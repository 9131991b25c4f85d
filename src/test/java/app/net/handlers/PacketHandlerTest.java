/*
 * Feeds hand-built little-endian byte sequences to packet handlers through a ParseContext. The
 * context's listener appends every callback argument to heard, and its ParseState stub gathers
 * entities and references into lists. Each test writes bytes in the exact order the handlers
 * consume them and calls read or update with mode bytes, then write. It then checks that the
 * listener got the same object and that the decoded fields line up. When several handlers share
 * one context, each one continues from where the previous one stopped, so every byte count
 * matters.
 */
package app.net.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.data.ActionData;
import app.data.PlayerInfo;
import app.data.PointData;
import app.data.StatsData;
import app.image.model.FloatRectangle;
import app.imaging.error.DecodeException;
import app.net.context.PacketListener;
import app.net.context.ParseContext;
import app.net.context.ParseState;
import app.net.io.DataReader;
import app.net.model.EntityData;
import app.net.model.ModeInfo;
import app.net.model.Reference;
import app.net.util.Holder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PacketHandlerTest {
    /**
     * Callback arguments are kept in call order, so heard.get(0) is the first object that write
     * passed on.
     */
    private final List<Object> heard = new ArrayList<>();
    private final List<EntityData> entities = new ArrayList<>();
    private final List<Reference> references = new ArrayList<>();

    private final PacketListener listener = new PacketListener() {
        @Override public void onAction(ActionData data) { heard.add(data); }
        @Override public void onList(FloatRectangle resource) { heard.add(resource); }
        @Override public void onMode(ModeInfo mode) { heard.add(mode); }
        @Override public void onObjectList(FloatRectangle resource) { heard.add(resource); }
        @Override public void onPlayerInfo(PlayerInfo info) { heard.add(info); }
        @Override public void onPoints(PointData points) { heard.add(points); }
        @Override public void onStats(StatsData stats) { heard.add(stats); }
    };

    /**
     * The stub reports owner "owner", layer 3 and style 7. PointArrayHandler's output is checked
     * against these values after write.
     */
    private final ParseState state = new ParseState() {
        @Override public List<EntityData> entities() { return entities; }
        @Override public void addEntity(EntityData entity) { entities.add(entity); }
        @Override public void addReference(Reference reference) { references.add(reference); }
        @Override public Object owner() { return "owner"; }
        @Override public Layer layer() { return () -> 3; }
        @Override public Style style() { return () -> 7; }
    };

    private static ByteBuffer bytes() {
        // 256 bytes is enough for any payload here, and little-endian order is used for every
        // multi-byte value written.
        return ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
    }

    private ParseContext context(ByteBuffer b) {
        // Only the bytes up to the current position are copied, so the unused rest of the 256-byte
        // buffer never reaches the DataReader.
        byte[] data = new byte[b.position()];
        b.flip();
        b.get(data);
        return new ParseContext(new DataReader(data), listener, state);
    }

    private static void putString(ByteBuffer b, String s) {
        // The prefix is the character count, not the byte count. For example, "mode" is written as
        // int 4 followed by 8 UTF-16LE bytes.
        b.putInt(s.length()).put(s.getBytes(StandardCharsets.UTF_16LE));
    }

    @Test
    public void actionReadSkipsHeaderAndHandsValueOn() {
        // The payload is a 4-byte int 0x11 followed by five value bytes. After read, the value
        // holds exactly those five bytes, so the int in front is skipped.
        ParseContext ctx = context(bytes().putInt(0x11).put(new byte[] {1, 2, 3, 4, 5}));
        ActionHandler handler = new ActionHandler();
        ActionData data = new ActionData();
        handler.read(ctx, data);
        handler.write(ctx, data, 0);
        assertSame(data, heard.get(0));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, data.getValue());
    }

    @Test
    public void statsUpdateReadsHeaderThenBodyByMode() {
        // The payload is an int header, four floats, three longs and a final byte 0x80. The
        // asserts pick the third float (3f) as right, the third long (30) as total and the last
        // byte as enabled.
        ByteBuffer b = bytes().putInt(0x22).putFloat(1f).putFloat(2f).putFloat(3f).putFloat(4f)
                .putLong(10).putLong(20).putLong(30).put((byte) 0x80);
        ParseContext ctx = context(b);
        StatsHandler handler = new StatsHandler();
        StatsData data = new StatsData();
        handler.update(ctx, data, (byte) 1, 0);
        // Mode 9 falls between modes 1 and 2, and the values checked afterwards still line up with
        // the bytes.
        handler.update(ctx, data, (byte) 9, 0);
        handler.update(ctx, data, (byte) 2, 0);
        handler.write(ctx, data, 0);
        assertSame(data, heard.get(0));
        assertEquals(3f, data.getRight(), 0f);
        assertEquals(30L, data.getTotal());
        assertTrue(data.isEnabled());
    }

    @Test
    public void playerInfoReadFillsPositionAndTime() {
        // The payload is an int 0, then five floats and a long. The asserts take y from the second
        // float (-2), pitch from the fifth (-45) and the timestamp from the long.
        ByteBuffer b = bytes().putInt(0).putFloat(1.5f).putFloat(-2f).putFloat(3f).putFloat(90f)
                .putFloat(-45f).putLong(123456789L);
        ParseContext ctx = context(b);
        PlayerInfoHandler handler = new PlayerInfoHandler();
        PlayerInfo info = new PlayerInfo();
        handler.read(ctx, info);
        handler.write(ctx, info, 0);
        assertSame(info, heard.get(0));
        assertEquals(-2f, info.getY(), 0f);
        assertEquals(-45f, info.getPitch(), 0f);
        assertEquals(123456789L, info.getTimestamp());
    }

    @Test
    public void modeReadsDetailsAroundGapAndRejectsUnknownMode() {
        // The payload is short 5, int 50, four resource floats, then int -1, short 6, int 60 and
        // the string. No asserted field takes the -1, and the fourth resource float (4) becomes
        // the height.
        ByteBuffer b = bytes().putShort((short) 5).putInt(50).putFloat(1f).putFloat(2f).putFloat(3f)
                .putFloat(4f).putInt(-1).putShort((short) 6).putInt(60);
        putString(b, "mode");
        ParseContext ctx = context(b);
        ModeHandler handler = new ModeHandler();
        ModeInfo info = new ModeInfo();
        handler.read(ctx, info);
        handler.write(ctx, info, 0);
        assertSame(info, heard.get(0));
        assertEquals(5, info.getFirstId());
        assertEquals(4f, info.getResource().getHeight(), 0f);
        assertEquals(6, info.getSecondId());
        assertEquals(60, info.getSecondValue());
        assertEquals("mode", info.getName());
        try {
            // Mode 5 is not accepted by update, and the DecodeException message names the rejected
            // value.
            handler.update(ctx, info, (byte) 5, 0);
            fail();
        } catch (DecodeException expected) {
            assertEquals("Unexpected value: 5", expected.getMessage());
        }
    }

    @Test
    public void listReadsBeforeItsGapAndObjectListAfterIt() {
        // The payload is list rectangle floats, 10 zero bytes, 4 zero bytes, object-list rectangle
        // floats, then int -1. The first rectangle's x is 1 and the second's is 5, so the 14 zero
        // bytes are consumed between the two reads.
        ByteBuffer b = bytes().putFloat(1f).putFloat(2f).putFloat(3f).putFloat(4f).put(new byte[10])
                .put(new byte[4]).putFloat(5f).putFloat(6f).putFloat(7f).putFloat(8f).putInt(-1);
        ParseContext ctx = context(b);
        Holder<FloatRectangle> list = new Holder<>();
        new ListHandler().update(ctx, list, (byte) 1, 0);
        new ListHandler().write(ctx, list, 0);
        Holder<FloatRectangle> objects = new Holder<>();
        new ObjectListHandler().read(ctx, objects);
        // The object list is the second callback, so it lands at heard.get(1).
        new ObjectListHandler().write(ctx, objects, 1);
        Holder<Long> unsigned = new Holder<>();
        new UnsignedIntHandler().read(ctx, unsigned);
        assertEquals(1f, ((FloatRectangle) heard.get(0)).getX(), 0f);
        assertEquals(5f, ((FloatRectangle) heard.get(1)).getX(), 0f);
        // An all-ones 32-bit int read unsigned gives 2^32 − 1 = 4294967295, which fits only in a
        // Long.
        assertEquals(4294967295L, (long) unsigned.get());
    }

    @Test
    public void pointsDecodePairsOrTextAndTakeStateAtWrite() {
        // The payload is short 2, four zero bytes, the points (1,2) and (3,4), then the string
        // "pt". Mode 1 fills the two points and mode 2 gives the encoded text.
        ByteBuffer b = bytes().putShort((short) 2).put(new byte[4]).putFloat(1f).putFloat(2f)
                .putFloat(3f).putFloat(4f);
        putString(b, "pt");
        ParseContext ctx = context(b);
        PointArrayHandler handler = new PointArrayHandler();
        PointData data = new PointData();
        handler.update(ctx, data, (byte) 1, 0);
        handler.update(ctx, data, (byte) 2, 0);
        handler.write(ctx, data, 0);
        assertSame(data, heard.get(0));
        assertEquals(2, data.getPoints().length);
        assertEquals(4f, data.getPoints()[1].getY(), 0f);
        assertEquals("pt", data.getEncoded());
        // Owner, layer index 3 and style 7 come from the ParseState stub, not from the bytes.
        assertEquals("owner", data.getOwner());
        assertEquals(3, data.getLayerIndex());
        assertEquals(7, data.getStyleId());
        // A string length of -1 makes mode 2 throw DecodeException.
        ParseContext bad = context(bytes().putInt(-1));
        try {
            handler.update(bad, data, (byte) 2, 0);
            fail();
        } catch (DecodeException expected) {
        }
    }

    @Test
    public void entityAndReferenceUpdateIntoStateAndRefuseRead() {
        EntityData known = new EntityData();
        known.setKind(4);
        known.setLabel("tree");
        known.setStyle(9);
        // The known entity is entities.get(0), so the copy that write adds lands at index 1.
        state.addEntity(known);
        // Short 0 selects entity index 0, the "tree" entity whose label and style 9 the copy
        // takes, and float 2.5 becomes its value. The later bytes end with the string that becomes
        // the reference target.
        ByteBuffer b = bytes().putShort((short) 0).putFloat(2.5f).putInt(0);
        putString(b, "target");
        ParseContext ctx = context(b);
        EntityDataHandler entityHandler = new EntityDataHandler();
        EntityData copy = new EntityData();
        entityHandler.update(ctx, copy, (byte) 2, 0);
        entityHandler.write(ctx, copy, 0);
        ReferenceHandler refs = new ReferenceHandler();
        Reference ref = new Reference();
        refs.update(ctx, ref, (byte) 1, 0);
        refs.update(ctx, ref, (byte) 2, 0);
        refs.write(ctx, ref, 0);
        assertSame(copy, entities.get(1));
        assertEquals("tree", copy.getLabel());
        assertEquals(9, copy.getStyle());
        assertEquals(2.5f, copy.getValue(), 0f);
        assertEquals("target", references.get(0).getTarget());
        int refused = 0;
        try { entityHandler.read(ctx, copy); } catch (DecodeException e) { refused++; }
        try { refs.read(ctx, ref); } catch (DecodeException e) { refused++; }
        try { new PointArrayHandler().read(ctx, new PointData()); } catch (DecodeException e) { refused++; }
        // All three handlers throw on read, so they decode only through update.
        assertEquals(3, refused);
    }
}
