/*
 * Writes the tags for JPEG-compressed grey data: one sample per pixel.
 */
package app.image.internal.system.writers;

import java.util.Map;

import app.image.jpeg.params.TiffImageTags;

public class JpegGrayWriter extends Writer {
    public JpegGrayWriter(TiffImageTags tags) {
        super(tags);
    }

    @Override
    protected Map<Integer, int[]> fixedValues() {
        Map<Integer, int[]> values = super.fixedValues();
        values.put(277, new int[] {1});
        return values;
    }
}
