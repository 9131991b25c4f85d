/*
 * Tests that LayerGroup decodes its layer tree lazily from a byte buffer and takes its scale from
 * the first layer. The group helper writes a big-endian layer count followed by scale floats,
 * which the group reads on first use.
 */
package app.layer.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.Test;

import app.image.io.ByteArrayReader;
import app.paint.engine.core.lib.util.error.UnavailableException;

public class LayerGroupTest {
    private static LayerGroup group(float... scales) {
        // The count is scales.length / 2 because each layer takes an x and a y scale; for example,
        // (1.5, 2, 0.5, 0.25) gives 2 layers.
        ByteBuffer data = ByteBuffer.allocate(4 + 4 * scales.length).putInt(scales.length / 2);
        for (float scale : scales) {
            data.putFloat(scale);
        }
        return new LayerGroup(new app.image.model.ByteBuffer(new ByteArrayReader(data.array())));
    }

    @Test
    public void decodesItsLayerTreeOnFirstUse() {
        LayerGroup group = group(1.5f, 2f, 0.5f, 0.25f);
        // Nothing is decoded until getLayer is first called, and after that isReady turns true.
        assertFalse(group.isReady());
        assertEquals(1.5f, group.getLayer().getScaleX(), 0f);
        assertTrue(group.isReady());
        assertEquals(1.5f, group.getScaleX(), 0f);
        assertEquals(2f, group.getScaleY(), 0f);
        try {
            // getDepth throws UnavailableException even after decoding.
            group.getDepth();
            fail();
        } catch (UnavailableException expected) {
        }
        group.dispose();
    }

    @Test
    public void emptyTreeHasNoLayerAndZeroScale() {
        // With a count of 0 and no floats, there is no layer and both scales read as 0.
        LayerGroup group = group();
        assertNull(group.getLayer());
        assertEquals(0f, group.getScaleX(), 0f);
    }
}
