/*
 * Accepts only messages that carry an UndefinedRecord and rejects any other message with
 * UnsupportedTypeException. When the record is present, it resets the device's texture cache.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.graph.records.UndefinedRecord;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class UnsupportedHandler extends RenderCommandHandler {

    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        UndefinedRecord undefined = BlockUtils.findComponent(object, UndefinedRecord.class);
        if (undefined == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        // This is the shared cache that MapDataEncoder and LabelHandler write into, so the reset
        // reaches entries they stored.
        context.getDevice().getTextureCache().reset();
        undefined.getId();
    }
}
