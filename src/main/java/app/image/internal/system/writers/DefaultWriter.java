/*
 * Writes the tags as they are.
 */
package app.image.internal.system.writers;

import app.image.jpeg.params.TiffImageTags;

public class DefaultWriter extends Writer {
    public DefaultWriter(TiffImageTags tags) {
        super(tags);
    }
}
