/*
 * Takes the value held by a MediaHolder component. In simple mode the value only goes to
 * context.include. Otherwise it is wrapped with ResourceStream.of and drawn by the device. A
 * message with no MediaHolder is rejected.
 */
package app.render.handlers;

import app.image.model.ResourceStream;
import app.graph.records.BaseMessage;
import app.graph.records.MediaHolder;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class LinkHandler extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        MediaHolder mediaHolder = BlockUtils.findComponent(object, MediaHolder.class);
        if (mediaHolder == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        // Both branches use the same getValue result, so include and drawResource receive the same
        // input.
        if (simple) {
            context.include(mediaHolder.getValue());
        } else {
            context.getDevice().drawResource(ResourceStream.of(
                    mediaHolder.getValue()));
        }
    }
}
