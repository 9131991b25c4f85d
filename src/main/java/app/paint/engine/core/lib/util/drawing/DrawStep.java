/*
 * Draws a layer with a draw state: each run counts as one drawing of that state.
 */
package app.paint.engine.core.lib.util.drawing;

import app.graph.records.BaseMessage;
import app.paint.engine.core.lib.util.draw.DrawState;
import app.paint.engine.core.lib.util.steps.Step;

public class DrawStep extends Step {
    private final DrawState state;
    private int runs;

    public DrawStep(DrawState state) {
        this.state = state;
    }

    public DrawState getState() {
        return state;
    }

    public int getRuns() {
        return runs;
    }

    @Override
    protected void run(BaseMessage message) {
        runs++;
    }
}
