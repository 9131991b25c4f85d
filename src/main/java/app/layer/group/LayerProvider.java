/*
 * Declares a renderable node that can hand out one underlying Layer.
 */
package app.layer.group;

import app.paint.engine.core.model.Layer;
import app.paint.engine.core.render.Renderable;

public interface LayerProvider extends Renderable {
    Layer getLayer();
}
