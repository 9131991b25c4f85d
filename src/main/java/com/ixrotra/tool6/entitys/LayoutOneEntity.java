/*
 * Holds one selectable layout option as plain mutable fields with getters and setters, and does no
 * checks or conversion.
 */
package com.ixrotra.tool6.entitys;

public class LayoutOneEntity {
    private int shape;
    /**
     * Height and width are kept as text, not numbers, and nothing here parses them.
     */
    private String height;
    private String link;
    /**
     * LayoutOneAdapter shows this drawable in each row's iv_layout.
     */
    private int resId;
    /**
     * Any float is accepted, including zero or negative values.
     */
    private float scale;
    private int size;
    private String width;

    public int getShape() {
        return shape;
    }

    public String getHeight() {
        return this.height;
    }

    public String getLink() {
        return this.link;
    }

    public int getResId() {
        return this.resId;
    }

    public float getScale() {
        return this.scale;
    }

    public int getSize() {
        return this.size;
    }

    public String getWidth() {
        return this.width;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
