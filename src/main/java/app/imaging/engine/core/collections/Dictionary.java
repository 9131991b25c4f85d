/*
 * A key to value table: adding a key that is already there is refused, setting replaces.
 */
package app.imaging.engine.core.collections;

import java.util.LinkedHashMap;

public class Dictionary<K, V> extends LinkedHashMap<K, V> {

    public void addEntry(K key, V value) {
        if (containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added: " + key);
        }
        put(key, value);
    }

    public void setEntry(K key, V value) {
        put(key, value);
    }

    public V getEntry(K key) {
        return get(key);
    }

    /**
     * Puts the value in the one-element array and gives true when the key is there.
     */
    public boolean tryGet(K key, V[] value) {
        if (!containsKey(key)) {
            return false;
        }
        value[0] = get(key);
        return true;
    }
}
