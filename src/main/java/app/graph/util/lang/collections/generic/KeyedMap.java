/*
 * Hash map whose lock object callers synchronise on.
 */
package app.graph.util.lang.collections.generic;

import java.util.HashMap;

public class KeyedMap<K, V> extends HashMap<K, V> {
    public V getValue(K key) {
        return get(key);
    }

    public Object getSyncRoot() {
        return this;
    }
}
