/*
 * Finds a Gauge component on the message, turns its level into a texture command through
 * TextureCommandFactory, and runs that command on the render device. The simple flag is never
 * read, so the command runs in every mode.
 */
package app.render.handlers;

import app.commands.TextureCommand;
import app.graph.records.BaseMessage;
import app.graph.records.Gauge;
import app.render.context.RenderContext;
import app.render.context.TextureCommandFactory;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class EntityRefHandler extends RenderCommandHandler {

    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        Gauge gauge = BlockUtils.findComponent(object, Gauge.class);
        // A message without a Gauge is rejected with an exception that names both this handler's
        // class and the message's class.
        if (gauge == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        TextureCommand textureCommand = TextureCommandFactory.create(gauge.getLevel(), context);
        context.getDevice().execute(textureCommand);
    }
}
