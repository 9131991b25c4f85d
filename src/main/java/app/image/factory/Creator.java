/*
 * Makes an empty tag of one type for a tag id.
 */
package app.image.factory;

import app.image.tiff.Entry;

public interface Creator {
    Entry create(int id);
}
