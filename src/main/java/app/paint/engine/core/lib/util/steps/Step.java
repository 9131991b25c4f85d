/*
 * One step of a layer's drawing; running it runs its children after it. handle returns how many
 * steps ran.
 */
package app.paint.engine.core.lib.util.steps;

import app.graph.records.BaseMessage;
import app.paint.engine.core.step.StepList;

public abstract class Step {
    private final StepList children = new StepList();

    public StepList getChildren() {
        return children;
    }

    protected abstract void run(BaseMessage message);

    public int handle(BaseMessage message) {
        run(message);
        return 1 + children.handle(message);
    }
}
