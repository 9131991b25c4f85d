/*
 * Finds an item id (an Index record) on the message and passes its value to the device's selectItem. The simple
 * flag has no effect, so selection happens in every mode. A message without the record raises
 * UnsupportedTypeException, which names both this handler's class and the message's class.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.graph.records.Index;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class ItemIdHandler extends RenderCommandHandler {

    @Override
    public void render(BaseMessage obj, boolean simple, RenderContext context) {
        Index id = BlockUtils.findComponent(obj, Index.class);
        if(id == null){
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(obj).getName()));
        }
        context.getDevice().selectItem(id.getValue());
    }
}
