/*
 * Gathers the ARGB pixels of a rectangle; parts written from outside it are cut off, parts never
 * written stay zero.
 */
package app.image.engine.core.internal.common.raster;

import app.graph.model.Point;
import app.image.model.Canvas;
import app.image.model.PixelBuffer;
import app.image.model.RegionBounds;

public class PixelCollector implements PixelBuffer {
    private final Canvas rect;
    private final int[] pixels;

    public PixelCollector(Canvas rect) {
        this.rect = rect;
        this.pixels = new int[rect.getWidth() * rect.getHeight()];
    }

    @Override
    public void writeInts(Canvas area, int[] data, Point topLeft, RegionBounds bounds) {
        Canvas part = Canvas.intersect(area, rect);
        for (int y = part.getY(); y < part.getEndY(); y++) {
            System.arraycopy(data, (y - area.getY()) * area.getWidth() + part.getX() - area.getX(),
                    pixels, (y - rect.getY()) * rect.getWidth() + part.getX() - rect.getX(), part.getWidth());
        }
    }

    public int[] getPixels() {
        return pixels;
    }
}
