/*
 * How a raster layer is drawn: its size, blend mode and strength.
 */
package app.paint.engine.core.lib.util.draw;

public class DrawState {
    private int width;
    private int height;
    private int mode;
    private int strength;

    public DrawState() {
    }

    public DrawState(int width, int height, int mode, int strength) {
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.strength = strength;
    }

    /** Takes all values of the other state; null leaves this one as it is. */
    public void setData(DrawState other) {
        if (other != null) {
            width = other.width;
            height = other.height;
            mode = other.mode;
            strength = other.strength;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
