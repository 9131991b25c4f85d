/*
 * The palette a bitmap's format code stands for: codes 1, 4 and 8 are the indexed formats of that
 * many bits per pixel, with 2, 16 or 256 gray levels from black to white; other codes are direct
 * colour and have no palette.
 */
package app.render.imaging;

import app.image.model.ArgbPalette;
import app.image.model.ArgbPaletteSource;

public final class PixelFormats {
    private PixelFormats() {
    }

    public static ArgbPaletteSource fromCode(int code) {
        if (code != 1 && code != 4 && code != 8) {
            return null;
        }
        int[] argb = new int[1 << code];
        for (int i = 0; i < argb.length; i++) {
            int gray = i * 255 / (argb.length - 1);
            argb[i] = 0xFF000000 | gray << 16 | gray << 8 | gray;
        }
        return new ArgbPalette(argb, true);
    }
}
