/*
 * Holds encoder options (an optimized flag, a scale that starts at 1, and references to a
 * QuantTable and a ContentLoader) and duplicates them through copy(). copy() calls a private
 * constructor that copies ImageOptions state first through super(other).
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;
import lib.svgdata.ContentLoader;
import app.image.internal.common.quant.QuantTable;

public class HuffmanOptions extends ImageOptions {
    private ContentLoader dcTable;
    private int scale = 1;
    private QuantTable qTable;
    private boolean optimized = false;

    public HuffmanOptions() {
    }

    @Override
    protected final Object createInstance() {
        return new HuffmanOptions(this);
    }

    /**
     * Fields are assigned directly, so a copy shares the same QuantTable and ContentLoader objects
     * as its source.
     */
    private HuffmanOptions(HuffmanOptions other) {
        super(other);
        dcTable = other.dcTable;
        scale = other.scale;
        qTable = other.qTable;
        optimized = other.optimized;
    }

    public final boolean isOptimized() {
        return optimized;
    }

    public final QuantTable getQTable() {
        return qTable;
    }
}
