/*
 * Wraps one already decoded Layer as a renderable node that needs no initialization. It is always
 * ready, reports the layer's own scale, and returns that layer from getLayer. Writing, depth and
 * filtering throw, and the cache size is the same fixed 1048576 as in LayerGroup.
 */
package app.layer.group;

import app.paint.engine.core.base.ImageNode;
import app.paint.engine.core.io.ByteSink;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.paint.engine.core.lib.util.error.UnavailableException;
import app.paint.engine.core.model.Layer;

public final class SingleLayer extends ImageNode implements LayerProvider {
    private final Layer source;

    public SingleLayer(Layer layer) {
        source = layer;
    }

    @Override
    protected final void writeTo(ByteSink sink) {
        throw new NotSupportedException();
    }

    @Override
    public final long getCacheSize() {
        return 16 * 65536;
    }

    @Override
    public final float getScaleX() {
        return source.getScaleX();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Layer getLayer() {
        return source;
    }

    @Override
    public final int getDepth() {
        throw new UnavailableException();
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final float getScaleY() {
        return source.getScaleY();
    }

    @Override
    public final void applyFilter(int mode, int fill, int backdrop) {
        throw new NotSupportedException();
    }
}
