/*
 * A metadata node holding a palette.
 */
package app.image.engine.core.palette;

import app.image.engine.core.metadata.MetadataNode;
import app.image.model.ArgbPaletteSource;

public class PaletteNode extends MetadataNode {
    /**
     * Held apart from the inherited string value; getValue still returns that string, which is
     * null from the no-argument constructor.
     */
    private ArgbPaletteSource value;

    public void setValue(ArgbPaletteSource value) {
        this.value = value;
    }
}
