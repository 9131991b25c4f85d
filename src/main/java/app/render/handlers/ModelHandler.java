/*
 * Builds a texture command through TextureCommandFactory, as EntityRefHandler does, but from a
 * Dimensions component's command data. It runs the command through executeTransformed with the
 * component's transform rather than plain execute. A message without Dimensions is rejected, and
 * the simple flag is never read.
 */
package app.render.handlers;

import app.commands.TextureCommand;
import app.graph.records.BaseMessage;
import app.graph.records.Dimensions;
import app.render.context.RenderContext;
import app.render.context.TextureCommandFactory;
import app.render.errors.UnsupportedTypeException;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class ModelHandler extends RenderCommandHandler {

    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        Dimensions dims = BlockUtils.findComponent(object, Dimensions.class);
        if (dims == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        TextureCommand textureCommand = TextureCommandFactory.create(dims.getCommandData(), context);
        context.getDevice().executeTransformed(textureCommand, dims.getTransform());
    }
}
