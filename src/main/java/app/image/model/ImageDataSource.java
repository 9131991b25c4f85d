/*
 * Gives the cached-data state of an image and its progress tracker.
 */
package app.image.model;

import app.image.progress.ProgressTracker;

public interface ImageDataSource {
    boolean isCachedData();

    ProgressTracker getProgressTracker();
}
