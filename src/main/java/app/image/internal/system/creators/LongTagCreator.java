/*
 * Makes empty LONG tags.
 */
package app.image.internal.system.creators;

import app.image.factory.Creator;
import app.image.tiff.Entry;
import app.image.tifftags.LongTag;

/**
 * Each call returns a new LongTag for the id, so no two entries share one object.
 */
public class LongTagCreator implements Creator {
    @Override
    public Entry create(int id) {
        return new LongTag(id);
    }
}
