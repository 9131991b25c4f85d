/*
 * Collects decoded layers and builds the root of the tree from them.
 */
package app.paint.engine.core.lib.util.build;

import app.paint.engine.core.collect.LayerList;
import app.paint.engine.core.lib.util.resource.LoadedResource;
import app.paint.engine.core.model.Layer;
import app.paint.engine.core.model.RootLayer;

/**
 * Gathers decoded layers in the order add is called and wraps them in a RootLayer when build runs.
 */
public class LayerBuilder {
    private final LoadedResource resource;
    private final LayerList<Layer> layers = new LayerList<Layer>();

    public LayerBuilder(LoadedResource resource) {
        this.resource = resource;
    }

    public void add(Layer layer) {
        layers.add(layer);
    }

    public RootLayer build() {
        // Every build passes this same list, so a root built earlier also sees layers added after
        // it.
        return new RootLayer(layers);
    }
}
