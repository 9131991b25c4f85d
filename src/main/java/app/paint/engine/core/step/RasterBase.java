/*
 * A raster node drawn by a list of steps from the data in its buffer.
 */
package app.paint.engine.core.step;

import app.image.jpeg.params.FlagBase;
import app.image.model.ByteBuffer;
import app.image.model.ImageOptions;
import app.paint.engine.core.base.ImageNode;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.paint.engine.core.lib.util.error.UnavailableException;
import app.paint.engine.core.lib.util.steps.Step;

public abstract class RasterBase extends ImageNode {
    private final StepList steps = new StepList();

    public StepList getSteps() {
        return steps;
    }

    /** The buffer the node's data are read from. */
    public ByteBuffer getSource() {
        return getBuffer();
    }

    protected void ensureReady() {
        if (getSource() == null) {
            throw new UnavailableException();
        }
    }

    /** No parameter form is understood here. */
    public ImageOptions parseOptions(Object[] parameters) {
        throw new NotSupportedException("Unsupported image parameters.");
    }

    public abstract Step createStep(FlagBase flags);

    public abstract int getWidth();

    public abstract int getHeight();
}
