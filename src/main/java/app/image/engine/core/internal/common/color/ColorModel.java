/*
 * The channel layout pixels are handed out in.
 */
package app.image.engine.core.internal.common.color;

public final class ColorModel {
    /** Alpha, red, green and blue, 8 bits each, in one int. */
    public static final ColorModel ARGB = new ColorModel(32);

    private final int bitsPerPixel;

    private ColorModel(int bitsPerPixel) {
        this.bitsPerPixel = bitsPerPixel;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }
}
