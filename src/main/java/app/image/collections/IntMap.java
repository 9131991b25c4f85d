/*
 * A map keyed by int tag ids.
 */
package app.image.collections;

import java.util.HashMap;

public class IntMap<K, V> extends HashMap<K, V> {
}
