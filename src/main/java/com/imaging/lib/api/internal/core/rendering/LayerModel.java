/*
 * Links a layered document's layers to its pixel data: LayerWriter hands the rendered pixels to
 * the image writer, and MergedLayers supplies the document's pixels by merging its layers, the
 * last layer at the bottom and the first on top, each drawn over the ones below.
 */
package com.imaging.lib.api.internal.core.rendering;

import lib.palette.bytes.PsdImage;
import app.graph.model.Point;
import app.image.model.BitWriter;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.ImageSettings;
import app.image.model.PixelBuffer;
import app.image.model.RegionBounds;
import com.imaging.lib.api.internal.core.pipeline.ImageFilter;
import com.imaging.lib.api.internal.core.pipeline.ImageWriter;
import com.imaging.lib.api.layers.LayerItem;

public final class LayerModel {
    private LayerModel() {
    }

    /**
     * Passes each rectangle of rendered pixels straight on to the ImageWriter, which buffers them
     * until the whole document has arrived.
     */
    public static final class LayerWriter implements PixelBuffer {
        private final ImageWriter writer;

        /** Writes the given document's pixels. */
        public LayerWriter(PsdImage image, ImageWriter writer) {
            this.writer = writer;
        }

        @Override
        public void writeInts(Canvas rect, int[] pixels, Point topLeft, RegionBounds bounds) {
            // The rectangle alone places the pixels in the document; they must be row-major with
            // the rectangle's width.
            writer.writePixels(rect, pixels);
        }
    }

    /**
     * Every call rebuilds the merged frame from the current layers, so results follow layer
     * changes but each call pays for a full merge.
     */
    public static final class MergedLayers implements ImageFilter {
        private final PsdImage image;

        public MergedLayers(PsdImage image) {
            this.image = image;
        }

        private FrameLike merged() {
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            LayerItem[] layers = image.getLayerArray();
            // Walks from the last layer to the first, so the first layer is drawn last and ends on
            // top. A null layer array starts at -1, skips the loop and leaves every pixel 0, fully
            // transparent.
            for (int i = layers == null ? -1 : layers.length - 1; i >= 0; i--) {
                LayerItem layer = layers[i];
                // Clips the layer's rectangle to the document. A layer at left -10 gives an area
                // starting at x 0.
                Canvas area = Canvas.intersect(new Canvas(layer.getLeft(), layer.getTop(), layer.getWidth(), layer.getHeight()), new Canvas(0, 0, width, height));
                // A layer lying wholly outside the document has nothing to draw.
                if (area.getWidth() <= 0 || area.getHeight() <= 0) {
                    continue;
                }
                // Read coordinates are relative to the layer's own origin: for the layer at left
                // -10, area x 0 reads from layer x 10.
                int[] source = layer.readPixels(new Canvas(area.getX() - layer.getLeft(), area.getY() - layer.getTop(), area.getWidth(), area.getHeight()));
                for (int y = 0; y < area.getHeight(); y++) {
                    for (int x = 0; x < area.getWidth(); x++) {
                        int at = (area.getY() + y) * width + area.getX() + x;
                        pixels[at] = over(source[y * area.getWidth() + x], pixels[at]);
                    }
                }
            }
            return new FrameLike(width, height, pixels, 0L);
        }

        /** Source over destination, both unpremultiplied ARGB. */
        private static int over(int src, int dst) {
            int sa = src >>> 24;
            int da = dst >>> 24;
            int outA = sa + da * (255 - sa) / 255;
            // A fully transparent result returns 0 here, so the division by outA below never sees
            // zero.
            if (outA == 0) {
                return 0;
            }
            int result = outA << 24;
            // Shifts 0, 8 and 16 cover blue, green and red; alpha was set from outA.
            for (int shift = 0; shift <= 16; shift += 8) {
                int s = src >> shift & 0xff;
                int d = dst >> shift & 0xff;
                result |= ((s * sa + d * da * (255 - sa) / 255) / outA) << shift;
            }
            return result;
        }

        @Override
        public ImageSettings getImageSettings() {
            // Each of these methods merges afresh and delegates to the new frame.
            return merged().getImageSettings();
        }

        @Override
        public void writeRectangle(Canvas rect, ImageSettings settings, BitWriter writer) {
            merged().writeRectangle(rect, settings, writer);
        }

        @Override
        public boolean supportsDirectWrite() {
            return true;
        }

        @Override
        public void renderTo(Canvas rect, PixelBuffer buffer) {
            merged().renderTo(rect, buffer);
        }
    }
}
