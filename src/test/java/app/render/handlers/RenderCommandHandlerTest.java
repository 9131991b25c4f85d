/*
 * Runs render handlers against a RenderContext whose RenderDevice logs every call as a list: the
 * method name first, then its arguments. With the flag true, the texture, position, link and
 * colour handlers only extend the context bounds and make no device calls; with it false, they
 * draw through the device. The item and entity-reference handlers call the device even with the
 * flag true. Further tests cover how image payloads are cached by id in the device's texture
 * cache, used by later records and then cleared, and how a record of the wrong type is rejected.
 */
package app.render.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.commands.TextureCommand;
import app.graph.model.Point;
import app.graph.records.ChannelState;
import app.graph.records.Dimensions;
import app.graph.records.Endpoints;
import app.graph.records.Envelope;
import app.graph.records.Gauge;
import app.graph.records.Header;
import app.graph.records.Holder;
import app.graph.records.ImageInfo;
import app.graph.records.Index;
import app.graph.records.ImagePayload;
import app.graph.records.Record;
import app.graph.records.Slot;
import app.graph.records.UndefinedRecord;
import app.image.model.Canvas;
import app.image.model.FloatRectangle;
import app.image.model.Size;
import app.render.context.RenderContext;
import app.render.device.RenderDevice;
import app.render.errors.UnsupportedTypeException;
import app.render.geometry.FloatPoint;
import app.render.textures.TextureEntry;

import java.util.List;

import org.junit.Test;

public class RenderCommandHandlerTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty call log and
     * empty bounds.
     */
    private final RenderDevice device = new RenderDevice();
    private final RenderContext context = new RenderContext(device);

    private static void assertCanvas(Canvas c, int x, int y, int w, int h) {
        assertEquals(x + "," + y + "," + w + "," + h,
                c.getX() + "," + c.getY() + "," + c.getWidth() + "," + c.getHeight());
    }

    /**
     * Returns the most recent logged call after checking its name; its arguments start at index 1.
     */
    private List<Object> lastCall(String name) {
        List<Object> call = device.calls.get(device.calls.size() - 1);
        assertEquals(name, call.get(0));
        return call;
    }

    @Test
    public void simpleModeOnlyGrowsTheBounds() {
        Header header = new Header();
        header.setX((short) 1);
        header.setY((short) 2);
        header.setWidth((short) 3);
        header.setHeight((short) 4);
        new TextureHandler().render(header, true, context);
        assertCanvas(context.getBounds(), 1, 2, 3, 4);
        Endpoints ends = new Endpoints();
        ends.setStart(new Point(10, 20));
        new PositionHandler().render(ends, true, context);
        Holder link = new Holder();
        link.setCanvas(new Canvas(-5, 0, 2, 2));
        new LinkHandler().render(link, true, context);
        // Worked union: x runs from -5 (link) to 10 (start point), giving width 15; y runs from 0
        // (link) to 20 (point), giving height 20.
        assertCanvas(context.getBounds(), -5, 0, 15, 20);
        assertTrue(device.calls.isEmpty());
    }

    @Test
    public void drawingModeCallsTheDevice() {
        Header header = new Header();
        header.setX((short) 1);
        header.setY((short) 2);
        header.setWidth((short) 3);
        header.setHeight((short) 4);
        header.setTextureId(9);
        header.setMode((short) 2);
        new TextureHandler().render(header, false, context);
        // drawTexture gets texture id 9, a float position whose y is 2, and a size whose height is
        // 4.
        List<Object> call = lastCall("drawTexture");
        assertEquals(9, call.get(1));
        assertEquals(2f, ((FloatPoint) call.get(2)).getY(), 0f);
        assertEquals(4f, ((Size) call.get(3)).getHeight(), 0f);

        ChannelState state = new ChannelState();
        state.setOrigin(new Point(5, 6));
        state.setWidth((short) 7);
        state.setHeight((short) 8);
        state.setImage(new byte[] {1, 2});
        new ColorHandler().render(state, false, context);
        call = lastCall("drawImage");
        // drawImage gets an Envelope wrapping the image bytes, the origin (5,6) and a size whose
        // width is 7.
        assertArrayEquals(new byte[] {1, 2}, ((Envelope) call.get(1)).getBody());
        assertEquals(6, ((Point) call.get(2)).getY());
        assertEquals(7f, ((Size) call.get(3)).getWidth(), 0f);
        new ColorHandler().render(state, true, context);
        // Bounds were still empty in this test, so they now equal the record's origin (5,6) and
        // size 7 by 8.
        assertCanvas(context.getBounds(), 5, 6, 7, 8);

        Endpoints ends = new Endpoints();
        ends.setEnd(new Point(3, 4));
        ends.setMode((short) 1);
        new PositionHandler().render(ends, false, context);
        // The start point is unset, and setPosition's second argument is the end point (3,4).
        assertEquals(4, ((Point) lastCall("setPosition").get(2)).getY());

        Index item = new Index();
        item.setValue(42);
        new ItemIdHandler().render(item, true, context);
        // selectItem is called even though the flag is true.
        assertEquals(42, lastCall("selectItem").get(1));

        Holder link = new Holder();
        link.setCanvas(new Canvas(1, 1, 6, 2));
        new LinkHandler().render(link, false, context);
        assertEquals(6f, ((FloatRectangle) lastCall("drawResource").get(1)).getWidth(), 0f);
    }

    @Test
    public void dibEntryIsCachedSelectedAndReset() {
        ImageInfo info = new ImageInfo();
        // The header values become a record with size 40, bit count 24 (0x18), width 16, height 8,
        // image size equal to the body length 10, and a palette of 256 entries.
        info.setBitCount((short) 0x118);
        info.setWidth(16);
        info.setHeight(8);
        info.setFormat(0x108);
        ImagePayload payload = new ImagePayload();
        payload.setValue(3);
        payload.setHeader(info);
        payload.setBody(new byte[10]);
        new MapDataEncoder().render(payload, false, context);

        TextureEntry entry = (TextureEntry) device.getTextureCache().get(3);
        Envelope dib = entry.getContent();
        Record header = (Record) dib.getMessage();
        assertEquals(40, header.getSize());
        assertEquals(24, header.getBitCount());
        assertEquals(16, header.getWidth());
        assertEquals(8, header.getHeight());
        assertEquals(10, header.getImageSize());
        // The cached image reuses the payload's body array itself, not a copy.
        assertSame(payload.getBody(), dib.getBody());
        assertEquals(256, dib.getDescriptor().getPalette().getEntryCount());

        Gauge select = new Gauge();
        select.setLevel(3);
        new EntityRefHandler().render(select, true, context);
        // Level 3 looks up the entry cached under 3 and runs it as a TextureCommand.
        assertSame(entry, ((TextureCommand) lastCall("execute").get(1)).getTexture());
        Dimensions model = new Dimensions();
        model.setCommandData(3);
        model.setTransform(new float[] {1, 0, 0, 1, 5, 5});
        new ModelHandler().render(model, false, context);
        List<Object> call = lastCall("executeTransformed");
        assertSame(entry, ((TextureCommand) call.get(1)).getTexture());
        // The transform array is passed through as the same object.
        assertSame(model.getTransform(), call.get(2));

        Slot slot = new Slot();
        slot.setValue(5);
        new LabelHandler().render(slot, false, context);
        // The slot's telemetry is cached under its value 5.
        assertSame(slot.getTelemetry(), device.getTextureCache().get(5));
        new UnsupportedHandler().render(new UndefinedRecord(), false, context);
        // One UndefinedRecord through UnsupportedHandler clears both cache entries, 3 and 5.
        assertNull(device.getTextureCache().get(3));
        assertNull(device.getTextureCache().get(5));
    }

    @Test
    public void recordWithoutTheExpectedPartIsRejected() {
        try {
            new TextureHandler().render(new Gauge(), true, context);
            fail();
        } catch (UnsupportedTypeException expected) {
            // The message is the handler's class name, then " don't render object ", then the
            // record's class name.
            assertEquals("app.render.handlers.TextureHandler don't render object app.graph.records.Gauge",
                    expected.getMessage());
        }
        try {
            // UnsupportedHandler rejects an Index record as well.
            new UnsupportedHandler().render(new Index(), false, context);
            fail();
        } catch (UnsupportedTypeException expected) {
        }
    }
}
