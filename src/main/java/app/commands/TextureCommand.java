/*
 * A command on one texture: its index in the texture cache and the entry found there (null if
 * the cache held none).
 */
package app.commands;

public class TextureCommand {
    private final int index;
    private final Object texture;

    public TextureCommand(int index, Object texture) {
        this.index = index;
        this.texture = texture;
    }

    public int getIndex() {
        return index;
    }

    public Object getTexture() {
        return texture;
    }
}
