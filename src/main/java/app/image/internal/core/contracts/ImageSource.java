/*
 * An image with a size in pixels.
 */
package app.image.internal.core.contracts;

import app.image.model.Canvas;

public interface ImageSource {
    int getWidth();

    int getHeight();

    Canvas getBounds();
}
