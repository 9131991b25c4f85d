/*
 * Loads the buffer a node's layers are kept in.
 */
package app.paint.engine.core.lib.util.resource;

import app.image.model.ByteBuffer;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static LoadedResource load(ByteBuffer buffer) {
        return new LoadedResource(buffer);
    }
}
