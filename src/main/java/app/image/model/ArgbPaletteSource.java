/*
 * A palette of ARGB colours, read by index.
 */
package app.image.model;

public interface ArgbPaletteSource {
    int getEntryCount();

    int[] getArgbs();

    Color colorAt(int index);

    int argbAt(int index);

    boolean isImmutable();

    /** Flips each time the entries change; a palette that is never changed keeps false. */
    default boolean isDirty() {
        return false;
    }
}
