/*
 * Options of a scan through image data.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;

public abstract class ScanSpec extends ImageOptions {
    protected ScanSpec() {
    }

    protected ScanSpec(ScanSpec other) {
        super(other);
    }
}
