/*
 * The device's table of textures and other objects, by index.
 */
package app.render.textures;

import java.util.HashMap;
import java.util.Map;

public class TextureCache {
    private final Map<Integer, Object> entries = new HashMap<>();

    public void put(int key, Object entry) {
        entries.put(key, entry);
    }

    public Object get(int key) {
        return entries.get(key);
    }

    public void reset() {
        entries.clear();
    }
}
