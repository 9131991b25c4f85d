/*
 * Makes empty SHORT tags.
 */
package app.image.internal.system.creators;

import app.image.factory.Creator;
import app.image.tiff.Entry;
import app.image.tifftags.ShortTag;

/**
 * Each call returns a new ShortTag for the id, so no two entries share one object.
 */
public class ShortTagCreator implements Creator {
    @Override
    public Entry create(int id) {
        return new ShortTag(id);
    }
}
