/*
 * A colour profile attached to a layered document: the profile bytes (none for an empty one) and
 * the image it belongs to.
 */
package com.imaging.lib.api.graphics;

import app.image.io.ByteArrayReader;
import app.image.model.ImageBase;

public final class ColorProfile {
    private ByteArrayReader data;
    private ImageBase container;

    public ColorProfile(ByteArrayReader data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null && data.getLength() > 0;
    }

    public ByteArrayReader getData() {
        return data;
    }

    public void setContainer(ImageBase container) {
        this.container = container;
    }
}
