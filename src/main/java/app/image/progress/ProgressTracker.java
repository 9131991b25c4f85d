/*
 * Counts the steps of a load, creation or save and tells the listener of each one. setStep moves
 * the base that later steps are counted from.
 */
package app.image.progress;

import app.image.model.ImageMetadata;

public class ProgressTracker {
    private final int stepCount;
    private ImageMetadata state;
    private int step;

    private ProgressTracker(int stepCount) {
        this.stepCount = stepCount;
    }

    public static ProgressTracker create(int stepCount) {
        return new ProgressTracker(stepCount);
    }

    public void setState(ImageMetadata state) {
        this.state = state;
    }

    public ImageMetadata getState() {
        return state;
    }

    public void reportStep(int value) {
        if (state != null) {
            state.onProgress(step + value, stepCount);
        }
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
