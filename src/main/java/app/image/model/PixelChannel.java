/*
 * A point of a drawn stroke or layer channel, in fractional coordinates.
 */
package app.image.model;

import app.render.geometry.FloatPoint;

public class PixelChannel extends FloatPoint {
    public PixelChannel(float x, float y) {
        super(x, y);
    }
}
