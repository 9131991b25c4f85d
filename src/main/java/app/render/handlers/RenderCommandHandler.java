/*
 * Renders one kind of record onto the context's device, or in simple mode only adds its bounds.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.render.context.RenderContext;

public abstract class RenderCommandHandler {
    public abstract void render(BaseMessage object, boolean simple, RenderContext context);
}
