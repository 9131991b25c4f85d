/*
 * A palette kept as raw bytes (all reds, then all greens, then all blues) with an optional
 * transparent index.
 */
package app.image.model;

public interface BytePaletteSource extends ArgbPaletteSource {
    Color[] getColors();

    int computeArgb(int index);

    short getTransparentIndex();

    int getRawLength();

    boolean isTransparencyEnabled();

    byte[] getRawEntries();
}
