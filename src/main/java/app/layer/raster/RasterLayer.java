/*
 * Represents a raster layer whose size, blend mode and strength live in a DrawState and whose
 * content comes from a step list. initialize reads the source data into the layer once through an
 * Updater. execute refreshes the draw state from the steps before it handles any step message.
 * createStep produces a DrawStep bound to the same draw state, with this layer attached.
 * parseOptions turns a color, width and height argument triple into image parameters.
 */
package app.layer.raster;

import app.image.model.ByteBuffer;
import app.image.model.Color;
import app.image.model.ImageOptions;
import app.paint.engine.core.io.ByteSink;
import app.paint.engine.core.lib.util.attach.LayerAttacher;
import app.paint.engine.core.lib.util.draw.DrawState;
import app.paint.engine.core.lib.util.drawing.DrawStep;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.paint.engine.core.lib.util.layers.LayerUtils;
import app.paint.engine.core.lib.util.misc.NumberUtils;
import app.paint.engine.core.lib.util.read.DrawStateWriter;
import app.paint.engine.core.lib.util.read.Updater;
import app.render.util.BlockUtils;
import app.paint.engine.core.lib.util.steps.Step;
import app.graph.records.BaseMessage;
import app.paint.engine.core.message.StepMessage;
import app.image.jpeg.params.DocumentBase;
import app.image.jpeg.params.FlagBase;
import app.paint.engine.core.params.ImageParams;
import app.paint.engine.core.step.RasterBase;
import app.paint.engine.core.step.StepList;

public class RasterLayer extends RasterBase {
    private DrawState drawState = new DrawState();
    private boolean initialized;

    /**
     * Stores the given DrawState object itself, so later changes to it are seen through the new
     * layer and its getDrawState.
     */
    public static RasterLayer fromDrawState(DrawState d) {
        RasterLayer layer = new RasterLayer();
        layer.drawState = d;
        return layer;
    }

    @Override
    protected final void writeTo(ByteSink sink) {
        ByteBuffer buffer = new ByteBuffer(sink);
        // The buffer is closed even when writing throws.
        try {
            new DrawStateWriter(buffer).write(this);
        } finally {
            buffer.close();
        }
    }

    @Override
    public long getCacheSize() {
        return 32768L;
    }

    public final int execute(BaseMessage message) {
        // Step messages first sync the draw state with the current steps
        if (BlockUtils.isInstance(message, StepMessage.class)) {
            StepList s = getSteps();
            LayerUtils.prepare(s);
            drawState.setData(LayerUtils.extract(s));
        }
        return getSteps().handle(message);
    }

    @Override
    public ImageOptions parseOptions(Object[] parameters) {
        // Only a triple is handled here. Any other count, a first argument that cannot be read as
        // a Color, or a width or height that cannot be converted falls back to the superclass
        // parsing; for example, two arguments go straight to super.
        if (parameters.length != 3) {
            return super.parseOptions(parameters);
        }
        Color color = new Color();
        try {
            BlockUtils.cast(parameters[0], Color.class).readInto(color);
        } catch (RuntimeException ex) {
            return super.parseOptions(parameters);
        }
        int width;
        try {
            width = NumberUtils.toInt(parameters[1]);
        } catch (RuntimeException ex) {
            return super.parseOptions(parameters);
        }
        int height;
        try {
            height = NumberUtils.toInt(parameters[2]);
        } catch (RuntimeException ex) {
            return super.parseOptions(parameters);
        }
        DocumentBase options = new ImageParams();
        options.setColor(color);
        options.setWidth(width);
        options.setHeight(height);
        return options;
    }

    @Override
    public final Step createStep(FlagBase flags) {
        ImageParams params = BlockUtils.cast(flags, ImageParams.class);
        // Flags that are not ImageParams give a size of 0.
        int size = params != null ? params.getSize() : 0;
        Step sub = new DrawStep(drawState);
        LayerAttacher.attach(sub.getChildren(), this, getSource(), size);
        return sub;
    }

    @Override
    public boolean isReady() {
        // Ready once the step list holds at least one step.
        return getSteps().size() > 0;
    }

    @Override
    public int getDepth() {
        throw new NotSupportedException();
    }

    @Override
    public int getHeight() {
        return drawState.getHeight();
    }

    @Override
    public int getWidth() {
        return drawState.getWidth();
    }

    @Override
    public void initialize() {
        // ensureReady runs on every call, but the source data is read only until one update
        // succeeds.
        ensureReady();
        if (!initialized) {
            Updater updater = new Updater(getSource().getData());
            try {
                updater.update(this);
            } finally {
                updater.finish();
            }
            // Set only after update returns, so a failed update is tried again on the next call.
            initialized = true;
        }
    }

    public final DrawState getDrawState() {
        return drawState;
    }

    @Override
    public void applyFilter(int mode, int fill, int backdrop) {
        // Mode and fill are stored on the draw state, which DrawSteps made by createStep share;
        // the draw state is the same object.
        drawState.setMode(mode);
        drawState.setStrength(fill);
    }
}
