/*
 * A rectangle with whole-number position and size.
 */
package pdf.attachments.core.internal.lib.common.shapes;

/**
 * Immutable: all four values are set once in the constructor and only read afterwards, and nothing
 * stops width or height from being negative.
 */
public class Bounds {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public Bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
