/*
 * Takes the canvas held by a Holder component. In simple mode the canvas only goes to
 * context.include. Otherwise it is wrapped with FloatRectangle.fromRectangle and drawn by the
 * device. A message with no Holder is rejected.
 */
package app.render.handlers;

import app.image.model.FloatRectangle;
import app.graph.records.BaseMessage;
import app.graph.records.Holder;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class LinkHandler extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        Holder mediaHolder = BlockUtils.findComponent(object, Holder.class);
        if (mediaHolder == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        // Both branches use the same getCanvas result, so include and drawResource receive the same
        // input.
        if (simple) {
            context.include(mediaHolder.getCanvas());
        } else {
            context.getDevice().drawResource(FloatRectangle.fromRectangle(
                    mediaHolder.getCanvas()));
        }
    }
}
