/*
 * Puts a ready-made cache entry into the device's texture cache, storing the Slot component's
 * telemetry as it is under the slot's value. MapDataEncoder, by contrast, builds its entry first. The simple flag is
 * ignored, so the cache changes in every mode.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.graph.records.Slot;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class LabelHandler extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        Slot slot = BlockUtils.findComponent(object, Slot.class);
        if (slot == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        context.getDevice().getTextureCache().put(slot.getValue(), slot.getTelemetry());
    }
}
