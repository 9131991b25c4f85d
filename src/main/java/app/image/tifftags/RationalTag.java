/*
 * A tag of rational values.
 */
package app.image.tifftags;

import app.image.tiff.Entry;
import app.image.tiff.Rational;
import pdf.attachments.core.internal.lib.common.system.PathSource;

/**
 * Values stay null until setValues is called. The array is stored as given, without a copy.
 */
public class RationalTag extends Entry {
    private Rational[] values;

    public RationalTag(int id) {
        super(id);
    }

    @Override
    public int getDataType() {
        return 5;
    }

    public Rational[] getValues() {
        return values;
    }

    public void setValues(Rational[] values) {
        this.values = values;
    }

    @Override
    public PathSource getValue() {
        // Returns null when no values have been set.
        return values == null ? null : new PathSource(values);
    }

    @Override
    public Entry copy() {
        RationalTag tag = new RationalTag(getId());
        // The clone is shallow, so the copy shares the Rational objects, whose fields are final.
        tag.values = values == null ? null : values.clone();
        return tag;
    }
}
