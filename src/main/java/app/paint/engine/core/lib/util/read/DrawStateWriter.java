/*
 * Writes a raster layer's draw state to a buffer: width, height, mode and strength as big-endian
 * ints.
 */
package app.paint.engine.core.lib.util.read;

import app.image.model.ByteBuffer;
import app.layer.raster.RasterLayer;
import app.paint.engine.core.lib.util.draw.DrawState;

public class DrawStateWriter {
    private final ByteBuffer buffer;

    public DrawStateWriter(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void write(RasterLayer layer) {
        DrawState state = layer.getDrawState();
        byte[] data = java.nio.ByteBuffer.allocate(16).putInt(state.getWidth()).putInt(state.getHeight())
                .putInt(state.getMode()).putInt(state.getStrength()).array();
        buffer.getWriter().write(data, 0, data.length);
    }
}
