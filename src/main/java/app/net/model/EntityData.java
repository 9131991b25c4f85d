/*
 * An entity: kind, label and style, and its value.
 */
package app.net.model;

/**
 * Holds one entity's kind, label and style and its value as plain mutable fields, each read and
 * written through its own getter and setter with no checks.
 */
public class EntityData {
    private int kind;
    /**
     * Stays null until setLabel is called; the numeric fields start at zero.
     */
    private String label;
    private int style;
    private float value;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
