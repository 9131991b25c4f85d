/*
 * Options describing a document page: its background colour and size.
 */
package app.image.jpeg.params;

import app.image.model.Color;

public abstract class DocumentBase extends FlagBase {
    private final Color color = new Color();
    private int width;
    private int height;

    protected DocumentBase() {
    }

    protected DocumentBase(DocumentBase other) {
        super(other);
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
}
