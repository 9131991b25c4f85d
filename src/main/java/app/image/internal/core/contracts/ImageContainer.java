/*
 * An image that may sit in a container and reports progress to a listener.
 */
package app.image.internal.core.contracts;

import app.image.model.ProgressHandler;

public interface ImageContainer {
    void ensureNoContainer();

    ProgressHandler getProgressHandler();
}
