/*
 * Told of each step an image load, creation or save reaches.
 */
package app.image.model;

public interface ProgressHandler {
    void onProgress(int step, int stepCount);
}
