/*
 * The codes an enumeration defines.
 */
package app.image.internal.system.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Copies the codes into a hash set, so duplicates collapse to one and lookups take constant time.
 */
public class ValueSet {
    private final Set<Long> values;

    public ValueSet(Iterable<Long> values) {
        this.values = new HashSet<Long>();
        for (Long value : values) {
            this.values.add(value);
        }
    }

    /**
     * The long argument is boxed to a Long, which equals a stored code of the same numeric value.
     */
    public boolean contains(long value) {
        return values.contains(value);
    }
}
