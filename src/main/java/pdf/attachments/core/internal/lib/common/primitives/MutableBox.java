/*
 * A rectangle with fractional position and size whose values can be copied into another box.
 */
package pdf.attachments.core.internal.lib.common.primitives;

public class MutableBox {
    private float x;
    private float y;
    private float width;
    private float height;

    /**
     * Starts with zero position and size until of or copyTo fills it in.
     */
    public MutableBox() {
    }

    /**
     * Sets all four values in one call, since the fields have no setters.
     */
    public static MutableBox of(float x, float y, float width, float height) {
        MutableBox box = new MutableBox();
        box.x = x;
        box.y = y;
        box.width = width;
        box.height = height;
        return box;
    }

    /**
     * Overwrites all four values of other and leaves this box unchanged; passing this box itself
     * changes nothing.
     */
    public void copyTo(MutableBox other) {
        other.x = x;
        other.y = y;
        other.width = width;
        other.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
