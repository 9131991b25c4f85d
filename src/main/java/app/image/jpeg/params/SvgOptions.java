/*
 * Holds encoder options (an optimized flag, a scale that starts at 1, and references to a
 * QuantTable and a ContentLoader) and duplicates them through copy(). copy() calls a private
 * constructor that copies ImageOptions state first through super(other).
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;
import lib.svgdata.ContentLoader;
import app.image.internal.common.quant.QuantTable;

public class SvgOptions extends ImageOptions {
    private ContentLoader contentLoader;
    private int scale = 1;
    private QuantTable qTable;
    private boolean optimized = false;

    public SvgOptions() {
    }

    @Override
    protected final Object createInstance() {
        return new SvgOptions(this);
    }

    /**
     * Fields are assigned directly, so a copy shares the same QuantTable and ContentLoader objects
     * as its source.
     */
    private SvgOptions(SvgOptions other) {
        super(other);
        contentLoader = other.contentLoader;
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
