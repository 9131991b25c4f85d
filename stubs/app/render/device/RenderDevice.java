/*
 * Stands in for the output device (the graphics renderer) the render handlers draw on: it keeps
 * the texture cache and records every drawing call with its arguments, drawing nothing.
 */
package app.render.device;

import app.commands.TextureCommand;
import app.graph.model.Point;
import app.graph.records.Envelope;
import app.image.model.FloatRectangle;
import app.image.model.Size;
import app.render.geometry.FloatPoint;
import app.render.textures.TextureCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RenderDevice {
    private final TextureCache textureCache = new TextureCache();
    /** Each call made: the method name, then its arguments. */
    public final List<List<Object>> calls = new ArrayList<>();

    private void record(Object... call) {
        calls.add(Arrays.asList(call));
    }

    public TextureCache getTextureCache() {
        return textureCache;
    }

    public void execute(TextureCommand command) {
        record("execute", command);
    }

    public void executeTransformed(TextureCommand command, float[] transform) {
        record("executeTransformed", command, transform);
    }

    public void selectItem(int id) {
        record("selectItem", id);
    }

    public void drawResource(FloatRectangle resource) {
        record("drawResource", resource);
    }

    public void setPosition(Point start, Point end, short mode) {
        record("setPosition", start, end, mode);
    }

    public void drawTexture(int textureId, FloatPoint at, Size size, short mode) {
        record("drawTexture", textureId, at, size, mode);
    }

    public void drawImage(Envelope image, Point at, Size size, short mode) {
        record("drawImage", image, at, size, mode);
    }
}
