/*
 * Covers RasterLayer: parsing an options array into ImageParams, writing its state as four
 * big-endian ints and reading it back through initialize, and running its steps through execute.
 * Width, height and draw strength come from the buffer read during initialize, so a buffer must be
 * set before initialize or execute.
 */
package app.layer.raster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.Test;

import app.image.io.ByteArrayReader;
import app.image.model.Color;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.paint.engine.core.lib.util.error.UnavailableException;
import app.paint.engine.core.message.StepMessage;
import app.paint.engine.core.params.ImageParams;

public class RasterLayerTest {
    @Test
    public void parseOptionsReadsColourWidthAndHeight() {
        RasterLayer layer = new RasterLayer();
        // The options are a Color, a width and a height. The height may be a numeric string, and
        // the size is their product, 30*20 = 600.
        ImageParams params = (ImageParams) layer.parseOptions(new Object[] {Color.fromArgb(0xff00ff00), 30, "20"});
        assertEquals(0xff00ff00, params.getColor().toArgb());
        assertEquals(600, params.getSize());
        // Rejected in turn: a missing colour, a first item that is not a Color, and a width that
        // is not numeric.
        for (Object[] other : new Object[][] {{30, 20}, {"red", 30, 20}, {Color.blank(), "wide", 20}}) {
            try {
                layer.parseOptions(other);
                fail();
            } catch (NotSupportedException expected) {
            }
        }
    }

    @Test
    public void writtenStateIsReadBackByInitialize() {
        RasterLayer layer = new RasterLayer();
        layer.applyFilter(3, 80, 0);
        ByteArrayReader sink = new ByteArrayReader();
        layer.writeTo(sink);
        // A new layer writes width and height as 0, followed by the two values applyFilter stored,
        // 3 and 80. The trailing 0 passed to applyFilter is not written.
        assertArrayEquals(ByteBuffer.allocate(16).putInt(0).putInt(0).putInt(3).putInt(80).array(), sink.toArray());

        RasterLayer loaded = new RasterLayer();
        try {
            // initialize with no buffer throws UnavailableException.
            loaded.initialize();
            fail();
        } catch (UnavailableException expected) {
        }
        loaded.setBuffer(new app.image.model.ByteBuffer(new ByteArrayReader(
                ByteBuffer.allocate(16).putInt(64).putInt(32).putInt(1).putInt(50).array())));
        // The buffer holds width 64, height 32, then 1 and 50; the fourth int becomes the draw
        // strength.
        loaded.initialize();
        assertEquals(64, loaded.getWidth());
        assertEquals(32, loaded.getHeight());
        assertEquals(50, loaded.getDrawState().getStrength());
    }

    @Test
    public void executeRunsTheStepsWithTheLayerAttached() {
        RasterLayer layer = new RasterLayer();
        layer.setBuffer(new app.image.model.ByteBuffer(new ByteArrayReader(
                ByteBuffer.allocate(16).putInt(8).putInt(4).putInt(0).putInt(100).array())));
        ImageParams params = (ImageParams) layer.parseOptions(new Object[] {Color.blank(), 8, 4});
        layer.getSteps().add(layer.createStep(params));
        assertTrue(layer.isReady());
        // the draw step runs, then its attached child loads the layer's data
        assertEquals(2, layer.execute(new StepMessage()));
        assertEquals(8, layer.getWidth());
        assertEquals(100, layer.getDrawState().getStrength());
    }
}
