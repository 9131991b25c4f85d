/*
 * The steps of a layer, run in order.
 */
package app.paint.engine.core.step;

import java.util.ArrayList;

import app.graph.records.BaseMessage;
import app.paint.engine.core.lib.util.steps.Step;

public class StepList extends ArrayList<Step> {
    /** Runs every step; returns how many steps ran, children included. */
    public int handle(BaseMessage message) {
        int count = 0;
        for (Step step : this) {
            count += step.handle(message);
        }
        return count;
    }
}
