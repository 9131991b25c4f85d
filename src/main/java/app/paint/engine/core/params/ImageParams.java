/*
 * Parameters of a raster layer's image: colour and size.
 */
package app.paint.engine.core.params;

import app.image.jpeg.params.DocumentBase;

public class ImageParams extends DocumentBase {
    public ImageParams() {
    }

    private ImageParams(ImageParams other) {
        super(other);
    }

    /** The pixel count. */
    public int getSize() {
        return getWidth() * getHeight();
    }

    @Override
    protected Object createInstance() {
        return new ImageParams(this);
    }
}
