/*
 * Reads a raster layer's draw state from the bytes DrawStateWriter wrote.
 */
package app.paint.engine.core.lib.util.read;

import app.layer.raster.RasterLayer;
import app.paint.engine.core.lib.util.draw.DrawState;

public class Updater {
    private java.nio.ByteBuffer data;

    public Updater(byte[] data) {
        this.data = java.nio.ByteBuffer.wrap(data);
    }

    public void update(RasterLayer layer) {
        layer.getDrawState().setData(new DrawState(data.getInt(), data.getInt(), data.getInt(), data.getInt()));
    }

    public void finish() {
        data = null;
    }
}
