/*
 * A palette holding its ARGB entries as given.
 */
package app.image.model;

/**
 * Stores the caller's array as it is, so later changes to it show through; only getArgbs hands out
 * a copy.
 */
public class ArgbPalette implements ArgbPaletteSource {
    private final int[] entries;
    private final boolean immutable;

    public ArgbPalette(int[] argb32Entries, boolean immutable) {
        this.entries = argb32Entries;
        this.immutable = immutable;
    }

    @Override
    public int getEntryCount() {
        return entries.length;
    }

    @Override
    public int[] getArgbs() {
        return entries.clone();
    }

    @Override
    public Color colorAt(int index) {
        return Color.fromArgb(entries[index]);
    }

    @Override
    public int argbAt(int index) {
        // The stored ARGB value at that index; an index outside 0 to getEntryCount()-1 throws
        // ArrayIndexOutOfBoundsException.
        return entries[index];
    }

    @Override
    public boolean isImmutable() {
        return immutable;
    }
}
