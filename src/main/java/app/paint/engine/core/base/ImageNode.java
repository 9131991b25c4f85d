/*
 * A node of a layered image: it keeps the buffer its data come from, can write itself, and frees
 * what it holds when disposed.
 */
package app.paint.engine.core.base;

import app.image.model.ByteBuffer;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.paint.engine.core.io.ByteSink;
import app.paint.engine.core.render.Renderable;

public abstract class ImageNode implements Renderable, Disposable {
    private ByteBuffer buffer;

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    protected abstract void writeTo(ByteSink sink);

    /** The size of the blocks the node's data are read in. */
    public abstract long getCacheSize();

    public float getScaleX() {
        return 1f;
    }

    public float getScaleY() {
        return 1f;
    }

    public abstract int getDepth();

    public abstract void applyFilter(int mode, int fill, int backdrop);

    protected void release() {
        buffer = null;
    }

    @Override
    public final void dispose() {
        release();
    }
}
