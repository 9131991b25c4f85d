/*
 * Reads an Endpoints component, and the simple flag picks what happens with it. In simple mode
 * only the start value goes to context.include. Otherwise the device position is set from start,
 * end and mode. A message without Endpoints is rejected.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.graph.records.Endpoints;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class PositionHandler extends RenderCommandHandler {

    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        Endpoints position = BlockUtils.findComponent(object, Endpoints.class);
        if (position == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        // In simple mode the end and mode are not read, and the device is not touched.
        if (simple) {
            context.include(position.getStart());
        } else {
            context.getDevice().setPosition(
                    position.getStart(),
                    position.getEnd(),
                    position.getMode());
        }
    }
}
