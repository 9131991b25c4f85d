/*
 * A point record: its points or encoded text, and the owner, layer and style it was written under.
 */
package app.data;

import app.image.model.PixelChannel;

public class PointData {
    /**
     * Stored and returned by reference, so later changes the caller makes to the array show
     * through getPoints; it is null until set.
     */
    private PixelChannel[] points;
    /**
     * Set apart from points, and nothing here requires either one to be present, so both may be
     * null.
     */
    private String encoded;
    /**
     * Typed as Object, so any owner or null is accepted.
     */
    private Object owner;
    /**
     * Layer index and style id read as 0 until set; no range is enforced on either.
     */
    private int layerIndex;
    private int styleId;

    public PixelChannel[] getPoints() {
        return points;
    }

    public void setPoints(PixelChannel[] points) {
        this.points = points;
    }

    public String getEncoded() {
        return encoded;
    }

    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }
}
