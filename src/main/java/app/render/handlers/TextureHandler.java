/*
 * Handles a Header component that describes a textured rectangle. When fast is set, only a Canvas
 * built from the header's x, y, width and height goes to context.include, and the device is not
 * used. Otherwise the device draws the texture chosen by getTextureId at that point and size,
 * using the header's mode.
 */
package app.render.handlers;

import app.image.model.Canvas;
import app.image.model.Size;
import app.graph.records.BaseMessage;
import app.graph.records.Header;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.geometry.FloatPoint;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.util.BlockUtils;

public class TextureHandler extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean fast, RenderContext context) {
        Header header = BlockUtils.findComponent(object, Header.class);
        if (header == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        if(fast){
            context.include(new Canvas(
                    header.getX(),
                    header.getY(),
                    header.getWidth(),
                    header.getHeight()
            ));
        }else{
            // Here x/y and width/height are wrapped as a FloatPoint and a Size, while the
            // fast branch passes them straight to the Canvas constructor.
            context.getDevice().drawTexture(
                    header.getTextureId(),
                    new FloatPoint(header.getX(), header.getY()),
                    new Size(header.getWidth(), header.getHeight()),
                    header.getMode());
        }
    }
}
