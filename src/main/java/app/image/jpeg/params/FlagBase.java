/*
 * Options that carry flags only.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;

public abstract class FlagBase extends ImageOptions {
    protected FlagBase() {
    }

    protected FlagBase(FlagBase other) {
        super(other);
    }
}
