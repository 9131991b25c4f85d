/*
 * Attaches a layer to a step: a child step that loads the layer's data before the step draws.
 */
package app.paint.engine.core.lib.util.attach;

import app.graph.records.BaseMessage;
import app.image.model.ByteBuffer;
import app.layer.raster.RasterLayer;
import app.paint.engine.core.lib.util.steps.Step;
import app.paint.engine.core.step.StepList;

public final class LayerAttacher {
    private LayerAttacher() {
    }

    public static void attach(StepList children, final RasterLayer layer, final ByteBuffer source, final int size) {
        children.add(new Step() {
            @Override
            protected void run(BaseMessage message) {
                if (source != null) {
                    layer.initialize();
                }
            }
        });
    }
}
