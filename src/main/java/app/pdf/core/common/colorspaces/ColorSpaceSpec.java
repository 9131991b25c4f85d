/*
 * A colour space: its type (1 gray; 2, 4, 16, 32, 64, 256 colour spaces; 128, 512, 1024, 2048
 * pattern spaces) and its component values.
 */
package app.pdf.core.common.colorspaces;

public class ColorSpaceSpec {
    private final int type;
    private final double[] values;

    public ColorSpaceSpec(int type, double... values) {
        this.type = type;
        this.values = values.clone();
    }

    public int getType() {
        return type;
    }

    public double[] getValues() {
        return values.clone();
    }
}
