/*
 * Lazily decodes a layer tree from a byte buffer and exposes it as a renderable node whose
 * children wrap each top-level layer. The first call that needs the children, the root layer or a
 * scale runs initialize once under the object lock. That call builds the RootLayer through a
 * LayerBuilder, keeps the loaded resource for later disposal, and wraps every layer in a
 * SingleLayer that shares this node's buffer. Scale queries delegate to the first child, and
 * getLayer returns the root's first layer. Writing, depth and filtering are not supported and
 * throw.
 */
package app.layer.group;

import app.image.model.ByteBuffer;
import app.paint.engine.core.base.ImageNode;
import app.paint.engine.core.collect.LayerList;
import app.paint.engine.core.io.ByteSink;
import app.paint.engine.core.lib.util.build.LayerBuilder;
import app.paint.engine.core.lib.util.decode.DecodeTask;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.paint.engine.core.lib.util.error.UnavailableException;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.render.util.BlockUtils;
import app.paint.engine.core.lib.util.resource.LoadedResource;
import app.paint.engine.core.lib.util.resource.ResourceLoader;
import app.paint.engine.core.lib.util.source.DataSource;
import app.paint.engine.core.lib.util.task.TaskQueue;
import app.paint.engine.core.model.Layer;
import app.paint.engine.core.model.RootLayer;

public final class LayerGroup extends ImageNode implements LayerProvider {
    private final ByteBuffer source;
    /**
     * Set once initialize has finished its work; isReady reports it without taking the lock.
     */
    private boolean initialized = false;
    /**
     * Resource obtained from the loaded buffer during initialize; release disposes it and clears
     * the field, so a second release skips disposal.
     */
    private Disposable resource;
    private SingleLayer[] children;
    private RootLayer rootLayer;

    public LayerGroup(ByteBuffer source) {
        this.source = source;
    }

    private SingleLayer[] getChildren() {
        ensureInitialized();
        return children;
    }

    private RootLayer getRootLayer() {
        ensureInitialized();
        return rootLayer;
    }

    /**
     * Synchronized so that concurrent first callers run initialize only once; initialize checks
     * the flag itself as well, so calling it directly beforehand does no extra work.
     */
    private synchronized void ensureInitialized() {
        if (!initialized) {
            initialize();
            initialized = true;
        }
    }

    @Override
    protected final void writeTo(ByteSink sink) {
        throw new NotSupportedException();
    }

    @Override
    public final long getCacheSize() {
        // Fixed estimate: 16 * 65536 = 1048576.
        return 16 * 65536;
    }

    @Override
    public final float getScaleX() {
        SingleLayer[] children = getChildren();
        // With no decoded layers, the value comes from BlockUtils.defaultValue for int rather than
        // from a child.
        if (children.length > 0) {
            return children[0].getScaleX();
        } else {
            return BlockUtils.defaultValue(int.class);
        }
    }

    @Override
    public final boolean isReady() {
        return initialized;
    }

    @Override
    protected final void release() {
        if (resource != null) {
            resource.dispose();
            resource = null;
        }
        super.release();
    }

    @Override
    public final Layer getLayer() {
        // Forces initialization through getRootLayer; returns null when the decoded root has no
        // layers.
        if (getRootLayer().getLayers().size() > 0) {
            return getRootLayer().getLayers().get(0);
        } else {
            return null;
        }
    }

    @Override
    public final int getDepth() {
        throw new UnavailableException();
    }

    @Override
    public final synchronized void initialize() {
        if (!initialized) {
            // Decode the layer tree from the source data, then wrap each decoded layer
            DataSource reader = new DataSource(source.getData());
            TaskQueue sub = new TaskQueue();
            LoadedResource res = ResourceLoader.load(getBuffer());
            LayerBuilder layerBuilder = new LayerBuilder(res);
            sub.add(new DecodeTask(reader, layerBuilder));
            rootLayer = layerBuilder.build();
            resource = res.getResource();
            LayerList<Layer> layers = rootLayer.getLayers();
            // Creates one SingleLayer per decoded layer, in the list's order, and gives each one
            // this node's buffer.
            children = new SingleLayer[layers.size()];
            for (int i = 0; i < this.children.length; i++) {
                children[i] = new SingleLayer(layers.get(i));
                children[i].setBuffer(getBuffer());
            }
            initialized = true;
        }
    }

    @Override
    public final float getScaleY() {
        SingleLayer[] children = getChildren();
        if (children.length > 0) {
            return children[0].getScaleY();
        } else {
            return BlockUtils.defaultValue(int.class);
        }
    }

    @Override
    public final void applyFilter(int mode, int fill, int backdrop) {
        throw new NotSupportedException();
    }
}
