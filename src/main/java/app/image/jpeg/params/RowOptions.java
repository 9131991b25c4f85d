/*
 * Holds row-handling options (flip and antialias flags, alignment, stride, spacing and an indexed
 * flag) behind read-only accessors, plus getLayout for the Metadata layout field that this class
 * does not declare. copy() goes through a private constructor that starts from the ImageOptions
 * copy constructor.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;
import app.image.metadata.Metadata;

public class RowOptions extends ImageOptions {
    /**
     * Both flags default to true; the byte fields start at zero and isIndexed starts at false.
     */
    private boolean isFlipped = true;
    private boolean isAntialiased = true;
    private byte alignment;
    private byte stride;
    private boolean isIndexed;
    private byte spacing;

    public RowOptions() {
    }

    private RowOptions(RowOptions other) {
        super(other);
        isFlipped = other.isFlipped;
        alignment = other.alignment;
        stride = other.stride;
        isIndexed = other.isIndexed;
        spacing = other.spacing;
        layout = other.layout;
    }

    public final byte getStride() {
        return stride;
    }

    public final boolean isFlipped() {
        return isFlipped;
    }

    @Override
    protected final Object createInstance() {
        return new RowOptions(this);
    }

    public final byte getAlignment() {
        return alignment;
    }

    public final byte getSpacing() {
        return spacing;
    }

    public final boolean isAntialiased() {
        return isAntialiased;
    }

    public Metadata getLayout() {
        return layout;
    }


    public final boolean isIndexed() {
        return isIndexed;
    }
}
