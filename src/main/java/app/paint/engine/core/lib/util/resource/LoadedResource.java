/*
 * A buffer loaded for a layer tree, freed when the tree is released.
 */
package app.paint.engine.core.lib.util.resource;

import app.image.model.ByteBuffer;
import app.imaging.engine.core.internal.common.system.Disposable;

public class LoadedResource {
    private final ByteBuffer buffer;

    LoadedResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Disposes the buffer, if there is one. */
    public Disposable getResource() {
        return () -> {
            if (buffer != null) {
                buffer.dispose();
            }
        };
    }
}
