/*
 * Options describing a document page: its background colour and size.
 */
package app.image.jpeg.params;

import app.image.model.Color;
import app.image.model.Size;

public abstract class DocumentBase extends FlagBase {
    /**
     * The held Color object is never handed out or replaced; values enter and leave it only
     * through copyTo, so callers never share it.
     */
    private final Color color = new Color();
    private int width;
    private int height;

    protected DocumentBase() {
    }

    protected DocumentBase(DocumentBase other) {
        super(other);
        // Copies the other object's colour into this object's own instance instead of sharing it.
        other.color.copyTo(color);
        width = other.width;
        height = other.height;
    }

    public void setColor(Color value) {
        value.copyTo(color);
    }

    public Color getColor() {
        Color result = new Color();
        color.copyTo(result);
        return result;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /** Sets the page size, rounded up to whole units. */
    public void setSize(Size size) {
        // Rounds each dimension up to a whole unit: 10.2 by 7.0 becomes 11 by 7.
        width = (int) Math.ceil(size.getWidth());
        height = (int) Math.ceil(size.getHeight());
    }
}
