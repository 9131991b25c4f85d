/*
 * Describes tile-based layout settings: tile size, band count, predictor, depth limit, extra bits,
 * lossless and subsampled flags, and a list of ResourceBlock components. The list is held
 * internally and is only exposed as arrays. getComponents builds a fresh array, and the private
 * setComponents rebuilds the list from an array, which is how the copy constructor fills a copy.
 * Defaults give 8 by 4 tiles, three bands, predictor 1 and a depth limit of 6.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;
import lib.palette.bytes.ResourceBlock;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import pdf.attachments.core.internal.lib.common.system.PathSource;

public class TileLayout extends ImageOptions {
    private short tileWidth = 8;
    private short tileHeight = 4;
    private short bands = 3;
    /**
     * Final, so the list object itself is never replaced; each instance owns its list, but copies
     * hold the same ResourceBlock references.
     */
    private final ObjectList<ResourceBlock> components = new ObjectList<>();
    private boolean subsampled = false;
    private boolean lossless = true;
    private byte predictor = 1;
    private int maxDepth = 6;
    private short extraBits;

    public TileLayout() {
    }

    private TileLayout(TileLayout other) {
        super(other);
        tileWidth = other.tileWidth;
        tileHeight = other.tileHeight;
        bands = other.bands;
        maxDepth = other.maxDepth;
        predictor = other.predictor;
        extraBits = other.extraBits;
        // Filled from an array snapshot of the source, so the copy never shares the source's list
        // object.
        setComponents(other.getComponents());
        subsampled = other.subsampled;
        lossless = other.lossless;
        layout = other.layout;
    }

    private void setComponents(ResourceBlock[] components) {
        // Clears first so the call replaces the contents rather than appending to them; a null
        // array leaves the list empty.
        this.components.clear();

        if (components != null) {
            this.components.addAll(PathSource.fromArray(components));
        }

    }

    public final ResourceBlock[] getComponents() {
        // Returns a new array on each call, so callers who edit it do not alter the stored list;
        // an empty list gives an empty array.
        return components.toArray(new ResourceBlock[0]);
    }

    public final short getTileWidth() {
        return tileWidth;
    }

    @Override
    protected final Object createInstance() {
        return new TileLayout(this);
    }


    public final byte getPredictor() {
        return predictor;
    }


    public final boolean isLossless() {
        return lossless;
    }


    public final short getExtraBits() {
        return extraBits;
    }


    public final short getTileHeight() {
        return tileHeight;
    }


    public final int getMaxDepth() {
        return maxDepth;
    }


    public final boolean isSubsampled() {
        return subsampled;
    }


    public final short getBands() {
        return bands;
    }
}
