/*
 * Writes the tags for JPEG-compressed YCbCr data: three samples per pixel, as for RGB.
 */
package app.image.internal.system.writers;

import app.image.jpeg.params.TiffImageTags;

public class JpegYCbCrWriter extends JpegRgbWriter {
    public JpegYCbCrWriter(TiffImageTags tags) {
        super(tags);
    }
}
