/*
 * The layout of one pixel in raw data: how many bits it takes and which channels it holds.
 * 32 bits hold alpha, red, green, blue; 24 bits red, green, blue; 8 bits a grey level.
 */
package app.image.model;

public final class ColorSpace {
    private final int bitCount;

    private ColorSpace(int bitCount) {
        this.bitCount = bitCount;
    }

    /** Red, green and blue bytes. */
    public static ColorSpace defaultSpace() {
        return new ColorSpace(24);
    }

    /** Alpha, red, green and blue bytes. */
    public static ColorSpace argb() {
        return new ColorSpace(32);
    }

    public int getBitCount() {
        return bitCount;
    }
}
