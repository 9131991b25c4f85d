/*
 * A tag of 32-bit unsigned values.
 */
package app.image.tifftags;

import app.image.tiff.Entry;
import pdf.attachments.core.internal.lib.common.system.PathSource;

/**
 * Values stay null until setValues is called.
 */
public class LongTag extends Entry {
    private long[] values;

    public LongTag(int id) {
        super(id);
    }

    @Override
    public int getDataType() {
        return 4;
    }

    public long[] getValues() {
        return values;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show in the tag.
     */
    public void setValues(long[] values) {
        this.values = values;
    }

    @Override
    public PathSource getValue() {
        // Returns null when no values have been set.
        return values == null ? null : new PathSource(values);
    }

    @Override
    public Entry copy() {
        LongTag tag = new LongTag(getId());
        // Clones the array so the copy and the original can be changed independently.
        tag.values = values == null ? null : values.clone();
        return tag;
    }
}
