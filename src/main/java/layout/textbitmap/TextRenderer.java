/*
 * Draws the evaluation mark into pixels written to an image: the word EVALUATION in a 5 by 7
 * bitmap font, scaled to half the image width and centred on the image, blended half-way to red.
 * Only the part of the mark inside the written rectangle changes. Handlers using the mark are
 * registered with the image they write to.
 */
package layout.textbitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.image.engine.core.internal.common.raster.RasterHandler;
import app.image.engine.core.internal.common.snapshot.PixelSnapshot;
import app.image.model.ArgbPaletteSource;
import app.image.model.Canvas;
import app.image.model.RasterImage;

public final class TextRenderer {
    private static final String TEXT = "EVALUATION";
    private static final Map<Character, String[]> GLYPHS = new ConcurrentHashMap<Character, String[]>();
    private static final Map<RasterHandler, RasterImage> HANDLERS = new ConcurrentHashMap<RasterHandler, RasterImage>();

    static {
        GLYPHS.put('E', new String[] {"11111", "10000", "10000", "11110", "10000", "10000", "11111"});
        GLYPHS.put('V', new String[] {"10001", "10001", "10001", "10001", "10001", "01010", "00100"});
        GLYPHS.put('A', new String[] {"01110", "10001", "10001", "11111", "10001", "10001", "10001"});
        GLYPHS.put('L', new String[] {"10000", "10000", "10000", "10000", "10000", "10000", "11111"});
        GLYPHS.put('U', new String[] {"10001", "10001", "10001", "10001", "10001", "10001", "01110"});
        GLYPHS.put('T', new String[] {"11111", "00100", "00100", "00100", "00100", "00100", "00100"});
        GLYPHS.put('I', new String[] {"01110", "00100", "00100", "00100", "00100", "00100", "01110"});
        GLYPHS.put('O', new String[] {"01110", "10001", "10001", "10001", "10001", "10001", "01110"});
        GLYPHS.put('N', new String[] {"10001", "11001", "10101", "10011", "10001", "10001", "10001"});
    }

    private TextRenderer() {
    }

    public static void store(RasterHandler handler, RasterImage image) {
        HANDLERS.put(handler, image);
    }

    public static void release(RasterHandler handler) {
        if (handler != null) {
            HANDLERS.remove(handler);
        }
    }

    public static TextRenderer create(RasterHandler handler) {
        return new TextRenderer();
    }

    /** True when the image pixel lies on a stroke of the mark. */
    static boolean onMark(int x, int y, int imageWidth, int imageHeight) {
        int cells = TEXT.length() * 6 - 1;
        int scale = Math.max(1, imageWidth / 2 / cells);
        int left = (imageWidth - cells * scale) / 2;
        int top = (imageHeight - 7 * scale) / 2;
        int cx = (x - left) / scale;
        int cy = (y - top) / scale;
        if (x < left || y < top || cx >= cells || cy >= 7 || cx % 6 == 5) {
            return false;
        }
        return GLYPHS.get(TEXT.charAt(cx / 6))[cy].charAt(cx % 6) == '1';
    }

    public void renderInts(RasterImage owner, Canvas rect, int[] pixels, ArgbPaletteSource palette, PixelSnapshot snapshot) {
        for (int y = 0; y < rect.getHeight(); y++) {
            for (int x = 0; x < rect.getWidth(); x++) {
                if (onMark(rect.getX() + x, rect.getY() + y, snapshot.getImageWidth(), snapshot.getImageHeight())) {
                    int i = y * rect.getWidth() + x;
                    int p = pixels[i];
                    pixels[i] = 0xff000000 | (((p >> 16 & 0xff) + 0xff) / 2) << 16 | ((p >> 8 & 0xff) / 2) << 8 | (p & 0xff) / 2;
                }
            }
        }
    }
}
