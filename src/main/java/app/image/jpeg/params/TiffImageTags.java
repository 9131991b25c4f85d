/*
 * Holds a TIFF image's tags, keyed by numeric tag id, and turns typed values (resolutions, strip
 * layout, color maps, bits per sample, subsampling) into tag entries and back. Every setter
 * funnels through fetchTag and addTag, which reuse a stored tag of the same data type or replace
 * it, so each id maps to exactly one entry. Every getter reads the entry through getTag and falls
 * back to a default when the tag is absent, has another type or is empty. A map serves id lookups
 * and a list keeps insertion order for getTags; both are guarded by their own locks. A cache of
 * long arrays is cleared on every addTag, and writeData hands the whole object to a writer chosen
 * from the compression settings.
 */
package app.image.jpeg.params;

import imaging.core.internal.graphics.codec.CodecBase;
import java.util.HashMap;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import app.image.enums.CompressionValues;
import app.image.enums.ExtraSamplesValues;
import app.image.enums.PhotometricValues;
import app.image.enums.PlanarConfigValues;
import app.image.enums.ResolutionUnitValues;
import app.image.errors.TiffFormatException;
import app.image.factory.Creator;
import app.image.internal.system.creators.LongTagCreator;
import app.image.internal.system.creators.RationalTagCreator;
import app.image.internal.system.creators.ShortTagCreator;
import app.graph.io.base.errors.IllegalValueException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.render.util.BlockUtils;
import app.render.text.Messages;
import pdf.attachments.core.internal.lib.common.system.PathSource;
import app.image.internal.system.util.RationalConverter;
import app.image.internal.system.util.ValueSet;
import app.image.internal.system.writers.DefaultWriter;
import app.image.internal.system.writers.JpegYCbCrWriter;
import app.image.internal.system.writers.JpegRgbWriter;
import app.image.internal.system.writers.JpegGrayWriter;
import app.image.internal.system.writers.RawWriter;
import app.image.internal.system.writers.Writer;
import app.image.io.ByteArrayReader;
import app.image.model.ArgbPalette;
import app.image.model.ArgbPaletteSource;
import app.image.model.Color;
import app.image.model.ImageOptions;
import app.image.model.Resolution;
import app.image.tiff.Entry;
import app.image.tiff.Rational;
import app.image.tifftags.AsciiTag;
import app.image.tifftags.LongTag;
import app.image.tifftags.RationalTag;
import app.image.tifftags.ShortTag;

public class TiffImageTags extends ImageOptions {
    /**
     * Id-to-entry index used by every getter and by the add and remove paths; it must always hold
     * the same ids as tagList.
     */
    private final HashMap<Integer, Entry> tagMap = new HashMap<>();
    /**
     * Entries in the order their ids were first added; getTags returns a snapshot of this list.
     */
    private final ObjectList<Entry> tagList = new ObjectList<>();
    /**
     * Results of readCachedLongArray per tag id; every addTag clears it.
     */
    private final HashMap<Integer, long[]> longCache = new HashMap<>();
    private int byteOrder = 18761;
    private boolean ready = false;
    private Color tagSource = Color.createDefault();
    private int maxSize = 104857600;
    private int compressionMode = 1;
    /**
     * False until readCachedLongArray has stored a result after the most recent addTag.
     */
    private boolean cacheValid = false;
    private boolean alphaAssociated;

    public TiffImageTags(int type) {
        this(type, 18761);
    }

    /**
     * Starts with photometric interpretation 0, then applies the preset chosen by type; a type
     * without a case keeps only that default. Because setBitsPerSample also writes samples per
     * pixel, the presets with three or four bit counts produce 3 or 4 samples.
     */
    private TiffImageTags(int type, int order) {
        setPhotometricInterpretation(0);
        switch (type) {
            case 1:
                setCompression(5);
                break;
            case 2:
                setCompression(5);
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 3:
                setCompression(5);
            case 9:
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8, 8});
                setExtraSamples(2);
                break;
            case 4:
                setCompression(5);
                setPhotometricInterpretation(5);
                setBitsPerSample(new int[]{8, 8, 8, 8});
                break;
            case 5:
                setCompression(3);
                break;
            case 6:
                setCompression(4);
                break;
            case 7:
                setCompression(8);
                break;
            case 8:
                setCompression(8);
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 10:
                setCompression(2);
                break;
            case 11:
                setCompression(7);
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 12:
                setCompression(7);
                setPhotometricInterpretation(6);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 14:
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 15:
                setPhotometricInterpretation(2);
                setBitsPerSample(new int[]{8, 8, 8, 8});
                setExtraSamples(2);
                break;
            default:
                break;
        }
        this.byteOrder = 18761;
    }

    /**
     * Tags are added one by one through copy(); the order, settings and flags of the source are
     * carried over, and the listener, settings, filter and handler only when the source has them.
     */
    public TiffImageTags(TiffImageTags source) {
        super(source);
        addTags(source.tagList.toArray(new Entry[0]));
        this.byteOrder = source.byteOrder;
        this.alphaAssociated = source.alphaAssociated;
        this.ready = source.ready;
        // The color is copied into this object's own instance instead of sharing the source's.
        source.tagSource.copyTo(this.tagSource);
        this.maxSize = source.maxSize;
        this.compressionMode = source.compressionMode;
        if (source.getListener() != null) {
            setListener(source.getListener());
        }
        if (source.getSettings() != null) {
            setSettings(source.getSettings());
        }
        if (source.getFilter() != null) {
            setFilter(source.getFilter());
        }
        if (source.getHandler() != null) {
            setHandler(source.getHandler());
        }
        this.flags = source.flags;
    }

    /**
     * Each given entry is added through copy(), in array order; an id that appears twice ends up
     * mapped to the later entry.
     */
    public TiffImageTags(Entry[] tags) {
        if (tags == null) {
            throw new NullArgumentException("tags");
        }
        addTags(tags);
    }

    /**
     * Returns the tag's own value array, or null when the tag is missing or not a ShortTag.
     */
    private int[] readIntArray(int id) {
        ShortTag shortTag = BlockUtils.cast(getTag(id), ShortTag.class);
        return shortTag != null ? shortTag.getValues() : null;
    }

    // Returns the stored tag when its data type matches the newly created one, otherwise drops the stored tag.
    // Every change to the map is made holding the list's lock, so holding it here keeps the map
    // steady and takes the locks in the order removeTag and addTag take them.
    private Entry fetchTag(int id, Creator creator) {
        Entry tag = creator.create(id);
        synchronized (this.tagList) {
            Entry other = null;
            if (this.tagMap.containsKey(id)) {
                other = this.tagMap.get(id);
                if (other.getDataType() != tag.getDataType()) {
                    removeTag(id);
                    other = null;
                }
            }
            // Reusing the stored object means the caller's later addTag puts the same instance
            // back, so the map and the list keep referring to one entry.
            if (other != null) {
                tag = other;
            }
        }
        return tag;
    }

    /**
     * Converts each element of a PathSource value to a long; null when the tag is absent or its
     * value is not a PathSource.
     */
    private long[] readLongArray(int tagId) {
        Entry tag = getTag(tagId);
        long[] result = null;
        if (tag != null && BlockUtils.isInstance(tag.getValue(), PathSource.class)) {
            PathSource pathSource = BlockUtils.cast(tag.getValue(), PathSource.class);
            result = new long[pathSource.size()];
            for (int j = 0; j < result.length; j++) {
                result[j] = RationalConverter.toLong(pathSource.get(j));
            }
        }
        return result;
    }

    // Values that fit into 16 bits are stored as a SHORT tag, larger ones as a LONG tag.
    private void setLongValues(int tagId, long[] data, boolean checkCount) {
        int i;
        long maxValue = 0;
        // Values are compared as unsigned 32-bit numbers, so a negative long such as -1 counts as
        // 4294967295.
        for (i = 0; i < data.length; i++) {
            if ((4294967295L & data[i]) > (4294967295L & maxValue)) {
                maxValue = data[i];
            }
        }
        // Example: {300, 65535} has maximum 65535 and becomes a SHORT tag, while {70000} exceeds
        // 65535 and becomes a LONG tag. A stored tag of the other data type is removed first, so
        // the id never keeps a tag of the wrong type.
        if ((4294967295L & maxValue) <= 65535) {
            int[] intData = new int[data.length];
            for (i = 0; i < data.length; i++) {
                intData[i] = (int) data[i];
            }
            Entry tag = getTag(tagId);
            if (!(tag == null || tag.getDataType() == 3)) {
                removeTag(tagId);
            }
            setIntArray(tagId, intData);
            return;
        }
        Entry tag2 = getTag(tagId);
        if (!(tag2 == null || tag2.getDataType() == 4)) {
            removeTag(tagId);
        }
        LongTag longTag = (LongTag) fetchTag(tagId, new LongTagCreator());
        longTag.setValues(data);
        addTag(longTag);
    }

    private void addTags(Entry[] tagSet) {
        // Each entry goes through copy() before addTag, so later changes to the caller's entries
        // do not reach the entries this object adds.
        for (Entry item : tagSet) {
            addTag(item.copy());
        }
    }

    private void setIntValue(int tagId, ValueSet valueSet, int value) {
        // A null ValueSet skips the check; a non-null set rejects any value it does not define
        // before anything is stored.
        if (valueSet != null && !CodecBase.isValid(valueSet, value)) {
            throw new IllegalValueException("value", "The value is not defined.");
        }
        setIntArray(tagId, new int[]{value});
    }

    private Rational readRational(int tagId) {
        RationalTag rationalTag = BlockUtils.cast(getTag(tagId), RationalTag.class);
        // Only the first rational is returned; null when the tag is missing, not a RationalTag or
        // empty.
        return (rationalTag == null || rationalTag.getValues() == null || rationalTag.getValues().length <= 0) ? null : rationalTag.getValues()[0];
    }

    /**
     * Returns the default when the tag is missing, not a ShortTag or has no values; callers mask
     * with 0xFFFF to read the result as unsigned 16-bit.
     */
    private int readIntValue(int tagId, int defaultValue) {
        ShortTag shortTag = BlockUtils.cast(getTag(tagId), ShortTag.class);
        return (shortTag == null || shortTag.getValues() == null || shortTag.getValues().length <= 0) ? defaultValue : shortTag.getValues()[0];
    }

    /**
     * Reads element 0 of a PathSource value through RationalConverter; any missing, differently
     * typed or empty value yields the default.
     */
    private long readLongValue(int tagId, long defaultValue) {
        Entry tag = getTag(tagId);
        return (tag == null || tag.getValue() == null || !BlockUtils.isInstance(tag.getValue(), PathSource.class) || BlockUtils.cast(tag.getValue(), PathSource.class).size() <= 0) ? defaultValue : RationalConverter.toLong(BlockUtils.cast(tag.getValue(), PathSource.class).get(0));
    }

    private boolean removeTag(int tagId) {
        boolean result;
        // Both locks are held so that the map entry and its list entry are removed together.
        synchronized (this.tagList) {
            synchronized (this.tagMap) {
                if (this.tagMap.containsKey(tagId)) {
                    Entry tag = this.tagMap.get(tagId);
                    this.tagMap.remove(tagId);
                    this.tagList.remove(tag);
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * A null value is stored as a one-element array holding null; the tag itself stays in place.
     */
    private void setRationalValue(int tagId, ValueSet valueSet, Rational value) {
        Rational[] values = new Rational[]{value};
        RationalTag tag = (RationalTag) fetchTag(tagId, new RationalTagCreator());
        tag.setValues(values);
        addTag(tag);
    }

    /**
     * Goes through fetchTag, so a stored tag with another data type under this id is dropped and
     * replaced by a new ShortTag.
     */
    private void setIntArray(int tagId, int[] values) {
        ShortTag tag = (ShortTag) fetchTag(tagId, new ShortTagCreator());
        tag.setValues(values);
        addTag(tag);
    }

    public final void setStripByteCounts(long[] values) {
        setLongValues(279, values, false);
    }

    public final void setResolutionUnit(int resolutionUnit) {
        setIntValue(296, BlockUtils.valuesOf(ResolutionUnitValues.class), resolutionUnit);
    }

    public final int getPhotometricInterpretation() {
        return readIntValue(262, 0) & 0xFFFF;
    }

    public final void setImageLength(long value) {
        setLongValues(257, new long[]{value}, false);
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final Rational getXResolution() {
        return readRational(282);
    }

    /**
     * Requires exactly one sample per pixel and a non-zero bit count. The length must be 3 *
     * 2^bits, e.g. 8 bits give 3 * 256 = 768 entries.
     */
    public final void setColorMap(int[] value) {
        if (value == null) {
            throw new NullArgumentException("value");
        } else if ((getSamplesPerPixel() & 65535) != 1) {
            throw new TiffFormatException("The color map may be defined for samples per pixel equal to 1 only.");
        } else {
            int bitsPerSample = getBitsPerPixel();
            if (bitsPerSample == 0) {
                throw new TiffFormatException("The bits per sample are not defined.");
            }
            int count = BlockUtils.toInt(Math.pow(2.0d, bitsPerSample) * 3.0d);
            if (value.length != count) {
                throw new IllegalValueException("value", "The array length must correspond to the followign formula: 3 * (2**BitsPerSample).");
            }
            setIntArray(320, value);
        }
    }

    public final boolean hasExtraSamples() {
        // An absent tag yields 65535, so the result is false; a stored value of 65535 also reads
        // as false.
        return 65535 != (readIntValue(338, 65535) & 65535);
    }

    public final long getRowsPerStrip() {
        // With no tag the result is 4294967295, the largest unsigned 32-bit value.
        return readLongValue(278, 4294967295L);
    }

    public final long[] getStripOffsets() {
        return readLongArray(273);
    }

    public final int[] getColorMap() {
        return readIntArray(320);
    }

    public final int getByteOrder() {
        return this.byteOrder;
    }

    /**
     * Replaces the whole tag set under both locks; the given entries are stored as they are,
     * without copy(), and a null array just leaves the set empty.
     */
    public final void setTags(Entry[] value) {
        synchronized (this.tagList) {
            synchronized (this.tagMap) {
                this.tagList.clear();
                this.tagMap.clear();
                if (value != null) {
                    for (int i = 0; i < value.length; i++) {
                        addTag(value[i]);
                    }
                }
            }
        }
    }

    // Converts the ARGB palette into the TIFF color map layout: all red, then all green, then all blue values.
    @Override
    public void setPalette(ArgbPaletteSource palette) {
        // A null or empty palette removes the color map tag instead of storing one.
        if (palette != null && palette.getEntryCount() != 0) {
            int[] entries = palette.getArgbs();
            int entriesCount = palette.getEntryCount();
            int bitsPerPixel = getBitsPerPixel();
            if (bitsPerPixel == 0) {
                throw new TiffFormatException("The bits per sample are not defined. Please specify the BitsPerSample first.");
            }
            int colorsCount = BlockUtils.toInt(Math.pow(2.0d, bitsPerPixel));
            int[] colorMap = new int[colorsCount * 3];
            // Palettes larger than 2^bits are cut off, and slots beyond the palette stay 0.
            // Example: 8 bits and 16 entries give colorsCount 256 and a 768-entry map in which
            // indexes 16 to 255 of each channel are 0.
            int copyCount = Math.min(entriesCount, colorsCount);
            for (int i = 0; i < copyCount; i++) {
                int argb = entries[i];
                // For 0xFF112233 the red 0x11 goes to i, green 0x22 to i + colorsCount and blue
                // 0x33 to i + 2 * colorsCount; the alpha byte is dropped.
                colorMap[i] = (byte) (argb >> 16 & 0xff) & 0xff;
                colorMap[i + colorsCount] = (byte) (argb >> 8 & 0xff) & 0xff;
                colorMap[(colorsCount << 1) + i] = (byte) (argb & 0xff) & 0xff;
            }
            setColorMap(colorMap);
            // The alpha flag is set only after setColorMap succeeds, so a rejected map leaves it
            // unchanged.
            this.alphaAssociated = palette.isImmutable();
            return;
        }
        removeTag(320);
    }

    public final int getResolutionUnit() {
        return readIntValue(296, 2) & 65535;
    }

    public final void setPhotometricInterpretation(int interpretation) {
        setIntValue(262, BlockUtils.valuesOf(PhotometricValues.class), interpretation);
    }

    public final int getSamplesPerPixel() {
        return readIntValue(277, 1);
    }

    public final boolean hasTag(int tagId) {
        boolean containsKey;
        synchronized (this.tagMap) {
            containsKey = this.tagMap.containsKey(tagId);
        }
        return containsKey;
    }

    public final void setYCbCrSubSampling(int[] values) {
        setIntArray(530, values);
    }

    public final long[] getStripByteCounts() {
        return readLongArray(279);
    }

    /**
     * Writing the bits also sets samples per pixel to the array length, e.g. {8, 8, 8} gives 3
     * samples.
     */
    public final void setBitsPerSample(int[] values) {
        if (values == null) {
            throw new NullArgumentException("value");
        } else if (values.length == 0) {
            throw new IllegalValueException("value", "At least single array value must be specified.");
        } else {
            setIntArray(258, values);
            setIntValue(277, null, values.length & 65535);
        }
    }

    public final int getPlanarConfiguration() {
        return readIntValue(284, 1) & 65535;
    }

    /**
     * Each resolution axis becomes a rational with denominator 1, converted as unsigned; null
     * stores null rationals rather than removing the tags.
     */
    @Override
    public void setSettings(Resolution value) {
        super.setSettings(value);
        if (value != null) {
            setXResolution(new Rational(BlockUtils.toUnsignedLong(value.getX()), 1));
            setYResolution(new Rational(BlockUtils.toUnsignedLong(value.getY()), 1));
            return;
        }
        setXResolution(null);
        setYResolution(null);
    }

    @Override
    protected final Object createInstance() {
        return new TiffImageTags(this);
    }

    public final void setYResolution(Rational value) {
        setRationalValue(283, null, value);
    }

    public final void setStripOffsets(long[] value) {
        setLongValues(273, value, false);
    }

    /**
     * Each rational in the value is converted to one byte; the result is null when the tag is
     * absent or its value is not a PathSource.
     */
    public final ByteArrayReader getIccProfile() {
        Entry tag = getTag(34675);
        byte[] iccProfile = null;
        if (tag != null && BlockUtils.isInstance(tag.getValue(), PathSource.class)) {
            PathSource pathSource = BlockUtils.cast(tag.getValue(), PathSource.class);
            iccProfile = new byte[pathSource.size()];
            for (int i = 0; i < pathSource.size(); i++) {
                iccProfile[i] = RationalConverter.toByte(pathSource.get(i));
            }
        }
        return iccProfile != null ? new ByteArrayReader(iccProfile) : null;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setCompression(int value) {
        setIntValue(259, BlockUtils.valuesOf(CompressionValues.class), value);
    }

    public final int getCompression() {
        return readIntValue(259, 1) & 65535;
    }

    /**
     * Coefficients are returned only for photometric interpretation 6; otherwise the result is
     * null.
     */
    public final Rational[] getYCbCrCoefficients() {
        if (getPhotometricInterpretation() != 6) {
            return null;
        }
        Rational[] data = null;
        RationalTag tag = BlockUtils.cast(getTag(529), RationalTag.class);
        if (tag != null) {
            Rational[] tagValues = tag.getValues();
            if (tagValues != null && tagValues.length > 0) {
                data = new Rational[tagValues.length];
                // The values are copied into a new array, so the caller cannot change the stored
                // tag through the result.
                System.arraycopy(tagValues, 0, data, 0, tagValues.length);
            }
        }
        if (data != null) {
            if (data.length == 3) {
                return data;
            }
            throw new TiffFormatException("Invalid count of rational coefficient values. Must be equal to 3.");
        }
        // Without a tag the default fractions 299/1000, 587/1000 and 114/1000 are returned.
        return new Rational[]{new Rational(299, 1000), new Rational(587, 1000), new Rational(114, 1000)};
    }

    public final void setImageWidth(long value) {
        setLongValues(256, new long[]{value}, false);
    }

    public final Entry getTag(int key) {
        Entry tag;
        synchronized (this.tagMap) {
            tag = this.tagMap.containsKey(Integer.valueOf(key)) ? this.tagMap.get(Integer.valueOf(key)) : null;
        }
        return tag;
    }

    /**
     * A missing tag defaults to {2, 2}. Each value must be 1, 2 or 4, and the second (vertical)
     * value may not exceed the first (horizontal): {4, 2} passes, while {2, 4} and {3, 1} throw.
     */
    public final int[] getYCbCrSubSampling() {
        int[] subSampling = readIntArray(530);
        if (subSampling == null) {
            subSampling = new int[]{2, 2};
        }
        if (subSampling.length != 2) {
            throw new TiffFormatException("Invalid field length. YCbCrSubsampling field must consist of two values.");
        } else if (((subSampling[0] & 65535) == 1 || (subSampling[0] & 65535) == 2 || (subSampling[0] & 65535) == 4) && ((subSampling[1] & 65535) == 1 || (subSampling[1] & 65535) == 2 || (subSampling[1] & 65535) == 4)) {
            if ((subSampling[1] & 65535) > (65535 & subSampling[0])) {
                throw new TiffFormatException(Messages.format("YCbCrSubsampleVert={0} shall always be less than or equal to YCbCrSubsampleHoriz={1}", Integer.valueOf(subSampling[1]), Integer.valueOf(subSampling[0])));
            }
            return subSampling;
        } else {
            throw new TiffFormatException(Messages.format("Invalid YCbCrSubsampling value [{0},{1}]", Integer.valueOf(subSampling[0]), Integer.valueOf(subSampling[1])));
        }
    }

    /**
     * Returns a copy of the list taken under its lock, in insertion order.
     */
    public final Entry[] getTags() {
        Entry[] array;
        synchronized (this.tagList) {
            array = this.tagList.toArray(new Entry[0]);
        }
        return array;
    }

    public final void setExtraSamples(int samples) {
        setIntValue(338, BlockUtils.valuesOf(ExtraSamplesValues.class), samples);
    }

    // Picks a writer by compression mode, and for compression 7 by photometric interpretation.
    public final void writeData() {
        // A compression mode of 0 always selects the raw writer, whatever the compression tag
        // says.
        Writer writer = this.compressionMode == 0 ? new RawWriter(this) : null;
        // With compression 7, photometric values 1, 2 and 6 each get their own writer and return
        // at once; any other value falls through to the default writer.
        if (writer == null && getCompression() == 7) {
            Writer jpegWriter;
            switch (getPhotometricInterpretation()) {
                case 1:
                    jpegWriter = new JpegGrayWriter(this);
                    jpegWriter.write(false);
                    return;
                case 2:
                    writer = new JpegRgbWriter(this);
                    writer.write(false);
                    return;
                case 6:
                    jpegWriter = new JpegYCbCrWriter(this);
                    jpegWriter.write(false);
                    return;
            }

        }
        if (writer == null) {
            writer = new DefaultWriter(this);
        }
        writer.write(false);
    }

    public final String getInkNames() {
        AsciiTag asciiTag = BlockUtils.cast(getTag(333), AsciiTag.class);
        return asciiTag != null ? asciiTag.getText() : null;
    }

    public final void setXResolution(Rational value) {
        setRationalValue(282, null, value);
    }

    /**
     * Sums the bit counts as unsigned 16-bit values, e.g. {8, 8, 8, 8} gives 32. Since
     * getBitsPerSample falls back to {1}, zero arises only when the stored counts are all zero.
     */
    public final int getBitsPerPixel() {
        int i = 0;
        int[] bitsPerSample = getBitsPerSample();
        if (bitsPerSample != null) {
            for (int num : bitsPerSample) {
                i += num & 65535;
            }
        }
        return i;
    }

    public final Color getTagSource() {
        return this.tagSource;
    }

    public final int getExtraSamples() {
        return readIntValue(338, 0) & 65535;
    }

    public final Rational getYResolution() {
        return readRational(283);
    }

    public final int getFillOrder() {
        return readIntValue(266, 1) & 65535;
    }

    public final int getPredictor() {
        return readIntValue(317, 1) & 65535;
    }

    public final void setByteOrder(int byteOrder) {
        this.byteOrder = byteOrder;
    }

    public final long getImageWidth() {
        return readLongValue(256, 0);
    }

    /**
     * Rebuilds an ARGB palette from the color map tag; null when there is no tag or it holds fewer
     * than three values.
     */
    @Override
    public ArgbPaletteSource getPalette() {
        int[] palette = readIntArray(320);
        if (palette != null) {
            boolean use16 = false;
            int i = 0;
            while (i < palette.length) {
                // A single value above 255 switches the whole map to 16-bit handling.
                if ((palette[i] & 65535) > 255) {
                    use16 = true;
                    break;
                }
                i++;
            }
            if (use16) {
                int[] pal8Bit = new int[palette.length];
                for (int i2 = 0; i2 < palette.length; i2++) {
                    // Only the high byte of each 16-bit value is kept, e.g. 0xABCD becomes 0xAB.
                    pal8Bit[i2] = (palette[i2] & 65535) >> 8 & 255 & 65535;
                }
                palette = pal8Bit;
            }
            int colorsCount = palette.length / 3;
            if (colorsCount > 0) {
                int[] argb32Palette = new int[colorsCount];
                for (int i3 = 0; i3 < colorsCount; i3++) {
                    // Alpha is always 0xFF; red, green and blue come from the three consecutive
                    // thirds of the map, so 0x11, 0x22 and 0x33 give 0xFF112233.
                    argb32Palette[i3] = 0xff000000 | (((byte) palette[i3] & 255) << 16) | (((byte) palette[i3 + colorsCount] & 255) << 8) | ((byte) palette[i3 + (colorsCount << 1)] & 255);
                }
                return new ArgbPalette(argb32Palette, this.alphaAssociated);
            }
        }
        return null;
    }

    public final void setRowsPerStrip(long value) {
        setLongValues(278, new long[]{value}, false);
    }

    @Override
    public Resolution getSettings() {
        return super.getSettings();
    }

    /**
     * The long cache is cleared even before the null check, so a rejected call still invalidates
     * it.
     */
    public final void addTag(Entry tagToAdd) {
        synchronized (this.longCache) {
            this.cacheValid = false;
            this.longCache.clear();
        }
        if (tagToAdd == null) {
            throw new NullArgumentException("tagToAdd");
        }
        synchronized (this.tagList) {
            synchronized (this.tagMap) {
                // The list gains an entry only for an id not yet in the map; the map always points
                // to the latest entry for that id.
                if (!this.tagMap.containsKey(tagToAdd.getId())) {
                    this.tagList.add(tagToAdd);
                }
                this.tagMap.put(tagToAdd.getId(), tagToAdd);
            }
        }
    }

    /**
     * Returns {1} when the tag is absent.
     */
    public final int[] getBitsPerSample() {
        int[] bitsPerSamples = readIntArray(258);
        if (bitsPerSamples == null) {
            bitsPerSamples = new int[]{1};
        } else if (bitsPerSamples.length < (getSamplesPerPixel() & 65535) && (getPhotometricInterpretation() == 2 || getPhotometricInterpretation() == 6)) {
            // Example: stored {8, 8, 8}, four samples and one extra-sample value give {8, 8, 8,
            // 8}; with no extra-samples tag the added slot stays 0.
            int[] tmpBps = new int[(getSamplesPerPixel() & 65535)];
            System.arraycopy(bitsPerSamples, 0, tmpBps, 0, bitsPerSamples.length);
            int extraLenght = 0;
            Entry es = getTag(338);
            if (BlockUtils.isInstance(es, ShortTag.class)) {
                ShortTag tag = BlockUtils.cast(es, ShortTag.class);
                if (tag.getValues() != null) {
                    extraLenght = tag.getValues().length;
                }
            }
            // Extra samples occupy the trailing positions with 8 bits each.
            while (extraLenght > 0) {
                tmpBps[tmpBps.length - extraLenght] = 8;
                extraLenght--;
            }
            bitsPerSamples = tmpBps;
        }
        return bitsPerSamples;
    }

    public final void setPlanarConfigurationContig(int planarConfiguration) {
        setIntValue(284, BlockUtils.valuesOf(PlanarConfigValues.class), 1);
    }

    /**
     * A cached result is used only while cacheValid holds and the id has been read since the last
     * addTag; otherwise the tag is read again and stored.
     */
    public final long[] readCachedLongArray(int tagId) {
        long[] result;
        synchronized (this.longCache) {
            if (!this.cacheValid || !this.longCache.containsKey(tagId)) {
                result = readLongArray(tagId);
                this.cacheValid = true;
                this.longCache.put(tagId, result);
            } else {
                result = this.longCache.get(tagId);
            }
        }
        return result;
    }

    public final long getImageLength() {
        return readLongValue(257, 0);
    }

    public final int getCompressionMode() {
        return this.compressionMode;
    }

    /**
     * Reads the first value only from a LongTag; a missing, differently typed or empty tag gives
     * 0, and the result is masked to an unsigned 32-bit value.
     */
    public final long getT4Options() {
        LongTag longTag = BlockUtils.cast(getTag(292), LongTag.class);
        return (4294967295L & ((longTag == null || longTag.getValues() == null || longTag.getValues().length <= 0) ? 0 : longTag.getValues()[0])) & 4294967295L;
    }
}
