/*
 * Stores a cursor's position, offset, scale and enabled flag behind plain accessors; copy()
 * duplicates all four after the ImageOptions base state. setOffset is the only member that
 * transforms its input.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;

public class SampleCursor extends ImageOptions {
    private long offset;
    private int position;
    private boolean enabled;
    private float scale;

    public SampleCursor() {
    }

    private SampleCursor(SampleCursor other) {
        super(other);
        offset = other.offset;
        position = other.position;
        enabled = other.enabled;
        scale = other.scale;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected final Object createInstance() {
        return new SampleCursor(this);
    }

    public final long getOffset() {
        return offset;
    }

    public final float getScale() {
        return scale;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Masking keeps the low 32 bits, so -1 is stored as 4294967295 and 0x100000005L is stored as
     * 5.
     */
    public final void setOffset(long offset) {
        // Kept as an unsigned 32-bit value.
        this.offset = offset & 0xffffffffL;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
