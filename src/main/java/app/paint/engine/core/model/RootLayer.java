/*
 * The root of a decoded layer tree.
 */
package app.paint.engine.core.model;

import app.paint.engine.core.collect.LayerList;

public class RootLayer {
    private final LayerList<Layer> layers;

    public RootLayer(LayerList<Layer> layers) {
        this.layers = layers;
    }

    public LayerList<Layer> getLayers() {
        return layers;
    }
}
