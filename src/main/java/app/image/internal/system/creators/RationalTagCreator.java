/*
 * Makes empty RATIONAL tags.
 */
package app.image.internal.system.creators;

import app.image.factory.Creator;
import app.image.tiff.Entry;
import app.image.tifftags.RationalTag;

/**
 * Each call returns a new RationalTag for the id, so no two entries share one object.
 */
public class RationalTagCreator implements Creator {
    @Override
    public Entry create(int id) {
        return new RationalTag(id);
    }
}
