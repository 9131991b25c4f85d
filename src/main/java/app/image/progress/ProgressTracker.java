/*
 * Counts the steps of a load, creation or save and tells the listener of each one. setStep moves
 * the base that later steps are counted from.
 */
package app.image.progress;

import app.image.model.ProgressHandler;

public class ProgressTracker {
    private final int stepCount;
    private ProgressHandler handler;
    private int step;

    private ProgressTracker(int stepCount) {
        this.stepCount = stepCount;
    }

    public static ProgressTracker create(int stepCount) {
        return new ProgressTracker(stepCount);
    }

    public void setHandler(ProgressHandler handler) {
        this.handler = handler;
    }

    public ProgressHandler getHandler() {
        return handler;
    }

    public void reportStep(int value) {
        if (handler != null) {
            handler.onProgress(step + value, stepCount);
        }
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
