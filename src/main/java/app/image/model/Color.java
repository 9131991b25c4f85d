/*
 * A mutable ARGB colour value.
 */
package app.image.model;

public class Color {
    private int argb;

    public Color() {
    }

    public static Color fromArgb(int argb) {
        Color color = new Color();
        color.argb = argb;
        return color;
    }

    public static Color fromRgb(int red, int green, int blue) {
        return fromArgb(0xff000000 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff);
    }

    /** A new colour holding zero: transparent black. */
    public static Color createDefault() {
        return new Color();
    }

    /** The colour new pixels start with: transparent black. */
    public static Color getDefault() {
        return new Color();
    }

    public static Color blank() {
        return new Color();
    }

    public static boolean same(Color a, Color b) {
        return a == b || a != null && b != null && a.argb == b.argb;
    }

    /** The colour as an ARGB int. */
    public int toArgb() {
        return argb;
    }

    public void copyTo(Color target) {
        target.argb = argb;
    }

    public void readInto(Color target) {
        copyTo(target);
    }
}
