/*
 * A mode record: two id/value pairs around a resource, a name and a min/max range.
 */
package app.net.model;

import app.image.model.FloatRectangle;

/**
 * Holds one mode record as plain mutable fields with a getter and setter each: two id/value pairs,
 * a resource rectangle, a name and a min/max pair, none checked on set.
 */
public class ModeInfo {
    /**
     * The ids are 16-bit shorts while their paired values are 32-bit ints.
     */
    private short firstId;
    private int firstValue;
    /**
     * setResource keeps the caller's rectangle itself, so getResource hands back that same object
     * and changes made through either side show in both.
     */
    private FloatRectangle resource;
    private short secondId;
    private int secondValue;
    private String name;
    /**
     * min and max are set independently, and nothing here relates one to the other.
     */
    private float min;
    private float max;

    public short getFirstId() {
        return firstId;
    }

    public void setFirstId(short firstId) {
        this.firstId = firstId;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public FloatRectangle getResource() {
        return resource;
    }

    public void setResource(FloatRectangle resource) {
        this.resource = resource;
    }

    public short getSecondId() {
        return secondId;
    }

    public void setSecondId(short secondId) {
        this.secondId = secondId;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
