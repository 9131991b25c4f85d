/*
 * Makes the profiles a document gets beside an embedded one: an empty profile, or a new one for the
 * document to fill.
 */
package com.imaging.lib.api.internal.core.color;

import app.image.io.ByteArrayReader;
import com.imaging.lib.api.graphics.ImageLayer;

public final class LayerFactory {
    private LayerFactory() {
    }

    public static ImageLayer createEmpty() {
        return new ImageLayer(null);
    }

    public static ImageLayer createNew() {
        return new ImageLayer(new ByteArrayReader());
    }
}
