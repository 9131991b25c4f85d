/*
 * Writes the tags for JPEG-compressed RGB data: three samples per pixel.
 */
package app.image.internal.system.writers;

import java.util.Map;

import app.image.jpeg.params.TiffImageTags;

public class JpegRgbWriter extends Writer {
    public JpegRgbWriter(TiffImageTags tags) {
        super(tags);
    }

    @Override
    protected Map<Integer, int[]> fixedValues() {
        Map<Integer, int[]> values = super.fixedValues();
        values.put(277, new int[] {3});
        return values;
    }
}
