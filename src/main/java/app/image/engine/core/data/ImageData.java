/*
 * Picture data an image carries besides its pixels.
 */
package app.image.engine.core.data;

import app.image.codec.core.graphics.Picture;

public class ImageData extends Picture {
}
