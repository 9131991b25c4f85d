/*
 * A palette of ARGB colours, read by index.
 */
package app.image.model;

public interface ArgbPaletteSource {
    int getEntryCount();

    int[] getArgbs();

    Color colorAt(int index);

    /**
     * A value resolved through the palette's own lookup: ArgbPalette gives entry index, BytePalette
     * its nearest-index lookup. The colour of entry i is getArgbs()[i] or colorAt(i).
     */
    int argbAt(int index);

    boolean isImmutable();

    /** Flips each time the entries change; a palette that is never changed keeps false. */
    default boolean isDirty() {
        return false;
    }
}
