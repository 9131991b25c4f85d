/*
 * An image drawn from shapes rather than stored pixels: it has a size, no pixel format, and is
 * resized by changing that size.
 */
package com.imaging.core.internal.image;

import app.image.model.ImageBase;

public class VectorImage extends ImageBase {
    private int width;
    private int height;

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** No stored pixels, so no bits per pixel. */
    @Override
    public int getBitsPerPixel() {
        return 0;
    }

    @Override
    public void resize(int width, int height, int mode) {
        this.width = width;
        this.height = height;
    }
}
