/*
 * Decodes a layer tree: a big-endian int count, then per layer its horizontal and vertical scale
 * as floats.
 */
package app.paint.engine.core.lib.util.decode;

import app.paint.engine.core.lib.util.build.LayerBuilder;
import app.paint.engine.core.lib.util.source.DataSource;
import app.paint.engine.core.model.Layer;

public class DecodeTask implements Runnable {
    private final DataSource source;
    private final LayerBuilder builder;

    public DecodeTask(DataSource source, LayerBuilder builder) {
        this.source = source;
        this.builder = builder;
    }

    @Override
    public void run() {
        int count = source.readInt();
        for (int i = 0; i < count; i++) {
            builder.add(new Layer(source.readFloat(), source.readFloat()));
        }
    }
}
