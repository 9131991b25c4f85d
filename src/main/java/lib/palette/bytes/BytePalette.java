/*
 * Holds an indexed color palette as three byte planes (red, green, then blue), each entryCount
 * bytes long, and builds ARGB ints or Color objects from them on demand. Every constructor leads
 * to one that stores the planes and builds a PaletteLookup from their opaque ARGB form.
 * fromPalette picks a constructor based on the source type. Transparency is one optional index,
 * turned on only when a constructor gets an index inside the entry range. The immutable flag is
 * stored and reported, but no method in this class checks it.
 */
package lib.palette.bytes;

import app.graph.io.base.errors.IllegalValueException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import imaging.core.internal.graphics.common.util.lookup.PaletteLookup;
import app.image.model.ArgbPaletteSource;
import app.image.model.BytePaletteSource;
import app.image.model.Color;

/**
 * Represents a palette that is formed out of bytes.
 */
public class BytePalette implements BytePaletteSource
{
    // Red, green and blue planes stored one after another, each entry count long.
    private final byte[] rawEntries;
    private final boolean immutable;
    /**
     * Built once during construction, so later writes into the array returned by getRawEntries
     * change computeArgb and getColors but not the lookup that argbAt uses.
     */
    private final PaletteLookup lookup;

    /**
     * Stays 0 unless a constructor accepts an in-range index, and has meaning only while
     * transparencyEnabled is true.
     */
    private short transparentIndex;
    private boolean transparencyEnabled;

    /**
     * Initializes a new instance of the class.
     *
     * @param rawEntriesData The specified raw entries data.
     */
    public BytePalette(final byte[] rawEntriesData)
    {
        this(rawEntriesData, false);
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param rawEntriesData The specified raw entries data.
     * @param transparentIndex The specified transparent index.
     */
    public BytePalette(final byte[] rawEntriesData, final short transparentIndex)
    {
        this(rawEntriesData, transparentIndex, false);
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param rawEntriesData The specified raw entries data.
     * @param immutable The specified immutable argument.
     */
    public BytePalette(final byte[] rawEntriesData, final boolean immutable)
    {
        if (rawEntriesData == null)
        {
            throw new NullArgumentException("rawEntriesData");
        }

        // The caller's array is kept as it is, not copied. It must be assigned before the next
        // line, because getArgbs reads this field.
        this.rawEntries = rawEntriesData;
        this.lookup = new PaletteLookup(this.getArgbs());
        this.immutable = immutable;
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param argbEntries The specified ARGB entries.
     * @param immutable The specified immutable argument.
     */
    private BytePalette(final int[] argbEntries, final boolean immutable)
    {
        if (argbEntries == null)
        {
            throw new NullArgumentException("colorPaletteArgb32Entries");
        }

        // Packing drops the alpha, yet the lookup below gets the original values with their alpha,
        // while the public constructors give it only opaque values.
        this.rawEntries = BytePalette.packArgbToBytes(argbEntries);
        this.lookup = new PaletteLookup(argbEntries);
        this.immutable = immutable;
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param rawEntriesData The specified raw entries data.
     * @param transparentIndex The specified transparent index.
     * @param immutable The specified immutable argument.
     */
    public BytePalette(final byte[] rawEntriesData, final short transparentIndex, final boolean immutable)
    {
        this(rawEntriesData, immutable);

        // Division truncates: a 768-byte array gives 256 entries, and a 10-byte array gives 3
        // entries, leaving its last byte unused.
        final int entryCount = this.rawEntries.length / 3;

        // With 256 entries, index 255 turns transparency on, while 256 or -1 leaves it off and
        // transparentIndex at 0.
        if (transparentIndex >= 0 && transparentIndex < entryCount)
        {
            this.transparentIndex = transparentIndex;
            this.transparencyEnabled = true;
        }
    }

    /**
     * Creates instance of the {@link BytePalette} class from palette source.
     */
    public static BytePalette fromPalette(final ArgbPaletteSource colorPalette)
    {
        // A null source makes this method return null. Otherwise the immutable flag is copied from
        // the source.
        final boolean immutable = colorPalette != null && colorPalette.isImmutable();

        BytePalette palette = null;

        if (colorPalette instanceof BytePaletteSource)
        {
            final BytePaletteSource bytePaletteSource = (BytePaletteSource)colorPalette;
            // Cloned so the new palette never shares a byte array with the source.
            final byte[] rawEntriesData = bytePaletteSource.getRawEntries().clone();

            // The transparent index is carried over only when the source has transparency turned
            // on.
            if (bytePaletteSource.isTransparencyEnabled())
            {
                palette = new BytePalette(rawEntriesData, bytePaletteSource.getTransparentIndex(), immutable);
            }
            else
            {
                palette = new BytePalette(rawEntriesData, immutable);
            }
        }
        else if (colorPalette != null)
        {
            final int[] colorPaletteArgb32Entries = colorPalette.getArgbs();
            palette = new BytePalette(colorPaletteArgb32Entries, immutable);
        }

        return palette;
    }

    /**
     * Packs ARGB entries to array of bytes.
     */
    private static byte[] packArgbToBytes(final int[] argbEntries)
    {
        // With two entries, g is 2 and b is 4, so entry 0 of 0x80123456 puts 0x12 at 0, 0x34 at 2
        // and 0x56 at 4, and the 0x80 alpha is lost.
        final byte[] rawEntries = new byte[argbEntries.length * 3];
        final int g = argbEntries.length;
        final int b = g << 1;

        for (int i = 0; i < argbEntries.length; i++)
        {
            final int argbEntry = argbEntries[i];
            rawEntries[i] = (byte)(argbEntry >> 16);
            rawEntries[i + g] = (byte)(argbEntry >> 8);
            rawEntries[i + b] = (byte)(argbEntry);
        }

        return rawEntries;
    }

    /**
     * Gets the color from the specified index.
     *
     * @param index The specified index.
     */
    @Override
    public Color colorAt(final int index)
    {
        // Goes through computeArgb, so an out-of-range index throws and the transparent entry
        // becomes Color.fromArgb(0).
        final int argb32Value = this.computeArgb(index);
        return Color.fromArgb(argb32Value);
    }

    /**
     * Gets the transparent index.
     */
    @Override
    public final short getTransparentIndex()
    {
        return this.transparentIndex;
    }

    /**
     * Gets a value indicating whether this instance of the palette is immutable.
     */
    @Override
    public boolean isImmutable()
    {
        return this.immutable;
    }

    /**
     * Resolves the value through the palette lookup; with transparency enabled,
     * 0 resolves to the transparent index.
     */
    @Override
    public int argbAt(final int index)
    {
        // Index 0 returns transparentIndex only while transparency is on. Any other value, and 0
        // when transparency is off, goes to the lookup built at construction.
        return this.transparencyEnabled && index == 0 ? this.transparentIndex : this.lookup.nearestIndex(index);
    }

    /**
     * Gets the length of <see cref="getRawEntries()" /> value.
     */
    @Override
    public final int getRawLength()
    {
        return this.rawEntries.length;
    }

    /**
     * Gets the color entries from the instance of this type.
     */
    @Override
    public Color[] getColors()
    {
        // Transparency is not applied here, so the transparent entry still gets its stored RGB.
        final int g = this.rawEntries.length / 3;
        final int b = g << 1;
        final Color[] colors = new Color[g];

        for (int i = 0; i < g; i++)
        {
            colors[i] = Color.fromRgb(
                    this.rawEntries[i] & 0xFF,
                    this.rawEntries[i + g] & 0xFF,
                    this.rawEntries[i + b] & 0xFF);
        }

        return colors;
    }

    /**
     * Gets all entries as opaque ARGB32 values.
     */
    @Override
    public int[] getArgbs()
    {
        final int g = this.rawEntries.length / 3;
        final int b = g << 1;
        final int[] argbEntries = new int[g];

        for (int i = 0; i < g; i++)
        {
            // Alpha is always 0xFF here, even for the transparent index, unlike in computeArgb.
            argbEntries[i] = 0xFF << 24 |
                    (this.rawEntries[i] & 0xFF) << 16 |
                    (this.rawEntries[i + g] & 0xFF) << 8 |
                    (this.rawEntries[i + b] & 0xFF);
        }

        return argbEntries;
    }

    /**
     * Gets a value indicating whether transparency is enabled.
     */
    @Override
    public final boolean isTransparencyEnabled()
    {
        return this.transparencyEnabled;
    }

    /**
     * Computes the ARGB32 value from the specified index.
     * @return The 32 bit ARGB value.
     */
    @Override
    public int computeArgb(final int index)
    {
        final byte[] rawData = this.rawEntries;
        final int c = rawData.length / 3;
        final int m = c << 1;

        // The range check runs before the transparency test, so a bad index throws even when
        // transparency is on.
        if (index >= c || index < 0)
        {
            throw new IllegalValueException("index",
                    "The specified index lies out of the entries length.");
        }

        int argb32Value;

        if (this.transparencyEnabled && this.transparentIndex == index)
        {
            argb32Value = 0;
        }
        else
        {
            // With the six bytes 11 22 33 44 55 66 (hex), c is 2 and m is 4, so index 1 reads
            // 0x22, 0x44 and 0x66 and gives 0xFF224466.
            argb32Value =
                    0xFF << 24 |
                            (rawData[index] & 0xFF) << 16 |
                            (rawData[index + c] & 0xFF) << 8 |
                            (rawData[index + m] & 0xFF);
        }

        return argb32Value;
    }

    /**
     * Gets the raw entries of this instance of {@link BytePalette} class.
     */
    @Override
    public final byte[] getRawEntries()
    {
        // Returns the internal array itself, so writes through it change this palette's colors
        // whatever the immutable flag says.
        return this.rawEntries;
    }

    /**
     * Gets the entry count.
     */
    @Override
    public int getEntryCount()
    {
        return this.rawEntries.length / 3;
    }
}
