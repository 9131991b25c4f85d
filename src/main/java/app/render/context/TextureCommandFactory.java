/*
 * Makes the command that selects a texture by its index in the device's texture cache.
 */
package app.render.context;

import app.commands.TextureCommand;

public final class TextureCommandFactory {
    private TextureCommandFactory() {
    }

    public static TextureCommand create(int index, RenderContext context) {
        return new TextureCommand(index, context.getDevice().getTextureCache().get(index));
    }
}
