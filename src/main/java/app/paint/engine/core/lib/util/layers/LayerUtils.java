/*
 * Reads a layer's step list: drops finished nothing, and gives the draw state of the last draw
 * step.
 */
package app.paint.engine.core.lib.util.layers;

import app.paint.engine.core.lib.util.draw.DrawState;
import app.paint.engine.core.lib.util.drawing.DrawStep;
import app.paint.engine.core.lib.util.steps.Step;
import app.paint.engine.core.step.StepList;

public final class LayerUtils {
    private LayerUtils() {
    }

    /** Removes empty entries so every step can run. */
    public static void prepare(StepList steps) {
        steps.removeIf(step -> step == null);
    }

    /** The state of the last draw step, or null when there is none. */
    public static DrawState extract(StepList steps) {
        for (int i = steps.size() - 1; i >= 0; i--) {
            if (steps.get(i) instanceof DrawStep) {
                return ((DrawStep) steps.get(i)).getState();
            }
        }
        return null;
    }
}
