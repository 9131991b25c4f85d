/*
 * A tag of 16-bit unsigned values.
 */
package app.image.tifftags;

import app.image.tiff.Entry;
import pdf.attachments.core.internal.lib.common.system.PathSource;

/**
 * Holds 16-bit unsigned values in ints, so 0..65535 stay positive. The range is not checked here.
 */
public class ShortTag extends Entry {
    private int[] values;

    public ShortTag(int id) {
        super(id);
    }

    @Override
    public int getDataType() {
        return 3;
    }

    public int[] getValues() {
        return values;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show in the tag.
     */
    public void setValues(int[] values) {
        this.values = values;
    }

    @Override
    public PathSource getValue() {
        return values == null ? null : new PathSource(values);
    }

    @Override
    public Entry copy() {
        ShortTag tag = new ShortTag(getId());
        // Clones the array so the copy and the original can be changed independently.
        tag.values = values == null ? null : values.clone();
        return tag;
    }
}
