/*
 * Writes the tags for uncompressed data: the compression field reads 1.
 */
package app.image.internal.system.writers;

import java.util.Map;

import app.image.jpeg.params.TiffImageTags;

public class RawWriter extends Writer {
    public RawWriter(TiffImageTags tags) {
        super(tags);
    }

    @Override
    protected Map<Integer, int[]> fixedValues() {
        Map<Integer, int[]> values = super.fixedValues();
        values.put(259, new int[] {1});
        return values;
    }
}
