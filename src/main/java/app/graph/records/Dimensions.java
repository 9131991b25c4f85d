package app.graph.records;

/**
 * Message record carrying a width and a height as plain ints. Neither setter checks its range, and
 * both values start at 0.
 */
public class Dimensions extends BaseMessage {
    private int width;
    private int height;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * The texture a command draws and the affine transform it is drawn through.
     */
    private int commandData;
    private float[] transform;
    public final int getCommandData() {
        return this.commandData;
    }

    public final void setCommandData(int commandData) {
        this.commandData = commandData;
    }

    public final float[] getTransform() {
        return this.transform;
    }

    public final void setTransform(float[] transform) {
        this.transform = transform;
    }
}
