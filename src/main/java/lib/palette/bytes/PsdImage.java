/*
 * Holds the parsed sections of a layered image document (header, color mode data, image resources,
 * layer and mask info, image data) and writes them back out as a stream. The constructor validates
 * the sections, claims every layer item for this image, and scans the resource blocks for color
 * layers and metadata. It then attaches a filter chosen from the image data. Reads and writes of
 * shared state go through stateLock, while writeTo serialises on getSyncLock. Before writing,
 * the palette-derived sections are rebuilt when the palette's dirty flag no longer matches the one
 * cached at the last rebuild.
 */
package lib.palette.bytes;

import app.image.codec.core.runtime.base.errors.NullArgumentException;
import com.imaging.lib.api.internal.core.color.ProfileFactory;
import com.imaging.lib.api.internal.core.color.ProfileChecks;
import com.imaging.lib.api.internal.core.rendering.LayerModel;
import com.imaging.lib.api.internal.core.pipeline.ImageChangeListener;
import com.imaging.lib.api.internal.core.pipeline.ImageFilter;
import com.imaging.lib.api.internal.core.pipeline.ImageWriter;
import com.imaging.lib.api.internal.core.pipeline.ImageWriterFactory;
import com.imaging.lib.api.internal.core.pipeline.WriteParams;
import com.imaging.lib.api.internal.core.math.MathUtil;
import app.render.util.BlockUtils;
import com.imaging.lib.api.internal.core.palette.PaletteConverter;
import com.imaging.lib.api.internal.core.sections.ColorModeData;
import com.imaging.lib.api.internal.core.sections.ImageData;
import com.imaging.lib.api.internal.core.sections.ImageResources;
import com.imaging.lib.api.internal.core.sections.LayerAndMaskInfo;
import com.imaging.lib.api.internal.core.sections.PsdHeader;
import com.imaging.lib.api.markers.Marker;
import app.image.io.ByteArrayReader;
import app.paint.engine.core.io.ByteSink;
import app.paint.engine.core.model.Layer;
import com.imaging.lib.api.layers.LayerItem;
import app.image.metadata.Metadata;
import com.imaging.lib.api.special.RemovableLayer;
import com.imaging.lib.api.resources.MetadataBlock;
import com.imaging.lib.api.resources.IccProfileBlock;
import com.imaging.lib.api.graphics.ColorProfile;
import app.image.model.ArgbPaletteSource;
import app.image.model.BytePaletteSource;
import app.image.model.ByteBuffer;
import app.image.model.ColorSpace;
import app.image.model.FrameLike;
import app.image.model.ImageBase;
import app.image.model.LoadOptions;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import com.imaging.lib.api.errors.OwnershipException;

/**
 * Frame-like image whose width, height and color mode live in the PsdHeader, so resizing edits the
 * header in place.
 */
public final class PsdImage extends FrameLike {

    private PsdHeader header;
    private ColorModeData colorData;
    private ImageResources imageResources;
    private LayerAndMaskInfo layerAndMaskInfo;
    private ImageData imageData;
    /**
     * Index passed unchanged to the palette builder and to the resource and layer writers.
     */
    private int documentIndex;
    private ColorProfile cmykProfile;
    private ColorProfile rgbProfile;
    private ColorProfile grayProfile;
    public boolean modified;
    /**
     * Dirty state of the palette source as of the last rebuildImageData; writeTo compares it
     * with the current state to decide whether a rebuild is needed.
     */
    private boolean cachedFlag;
    /**
     * Lock returned by getSyncLock when no context is attached.
     */
    private final Object fallbackLock;
    public final Object publicLock;

    /**
     * Rejects a null section before assigning any of them, so a constructed instance always starts
     * with all five sections set.
     */
    private PsdImage(PsdHeader psdHeader, ColorModeData colorData, ImageResources imageResources, LayerAndMaskInfo layerAndMaskInfo, ImageData imageData, ArgbPaletteSource palette, int documentIndex, LoadOptions loadOptions, boolean useRawFilter) {
        super(palette);
        this.fallbackLock = new Object();
        this.publicLock = new Object();
        if (psdHeader == null) {
            throw new NullArgumentException("psdHeader");
        }
        if (colorData == null) {
            throw new NullArgumentException("colorData");
        }
        if (imageResources == null) {
            throw new NullArgumentException("imageResources");
        }
        if (layerAndMaskInfo == null) {
            throw new NullArgumentException("layerAndMaskInfo");
        }
        if (imageData == null) {
            throw new NullArgumentException("imageData");
        }
        this.header = psdHeader;
        this.colorData = colorData;
        this.imageResources = imageResources;
        this.layerAndMaskInfo = layerAndMaskInfo;
        this.layerAndMaskInfo.setOptions(loadOptions);
        this.imageData = imageData;
        this.documentIndex = documentIndex;
        this.addListener(new ImageChangeListener(this));
        // The change listener is registered first and notifications are then switched off, so none
        // of the setup below raises change events.
        this.setNotificationsEnabled(false);
        LayerItem[] layerItems = layerAndMaskInfo.getItems();
        if (layerItems.length > 0) {
            // Every layer item is pointed at this image before the ownership check below, which
            // checks the first item's container under stateLock after updateLayerIndex.
            for (int n = 0; n < layerItems.length; ++n) {
                layerItems[n].setContainer(this);
            }
            ImageBase firstItem = layerItems[0];
            synchronized (this.stateLock) {
                this.updateLayerIndex();
                if (firstItem != null && firstItem.getContainer() != this) {
                    throw new OwnershipException("The active layer cannot be set as it belongs to another image.");
                }
            }
        }
        // Take embedded color profiles and metadata from the image resources
        if (imageResources != null && imageResources.getBlocks() != null) {
            // Each block yields either a color profile or metadata; a profile block never
            // falls through to the metadata lookup because of the continue statements.
            for (ResourceBlock resourceBlock : imageResources.getBlocks()) {
                IccProfileBlock profileBlock = BlockUtils.cast(resourceBlock, IccProfileBlock.class);
                if (profileBlock != null) {
                    ByteArrayReader payload = profileBlock.getPayload();
                    short colorMode = psdHeader.getColorMode();
                    // A payload becomes a profile only when both the header's color mode and the
                    // payload kind check match; for example, mode 3 with an RGB payload fills
                    // rgbProfile and gives cmykProfile a fresh profile, while a mismatched pair
                    // is ignored.
                    if (colorMode == 4 && ProfileChecks.isCmyk(payload)) {
                        this.cmykProfile = new ColorProfile(payload);
                        this.rgbProfile = ProfileFactory.createEmpty();
                        continue;
                    }
                    if (colorMode == 3 && ProfileChecks.isRgb(payload)) {
                        this.rgbProfile = new ColorProfile(payload);
                        this.cmykProfile = ProfileFactory.createNew();
                        continue;
                    }
                    if (colorMode == 1 && ProfileChecks.isGray(payload)) {
                        this.grayProfile = new ColorProfile(payload);
                        this.rgbProfile = ProfileFactory.createEmpty();
                        continue;
                    }
                    continue;
                }
                MetadataBlock metadataBlock = BlockUtils.cast(resourceBlock, MetadataBlock.class);
                if (metadataBlock == null) continue;
                // When several metadata blocks exist, the last one scanned wins.
                this.metadataNode = metadataBlock.getMetadata();
            }
        }
        // Must run after the resource scan, since the filter is built from the profiles that scan
        // may have set.
        ImageFilter imageFilter = imageData.createFilter(this.cmykProfile, this.rgbProfile, loadOptions);
        this.modified = false;
        if (loadOptions != null && BlockUtils.isInstance(loadOptions, Marker.class)) {
            this.modified = false;
        }
        // With useRawFilter the image data's own filter is attached; otherwise LayerModel's merged
        // layers are attached instead, but only when the image data produced a filter.
        if (useRawFilter || this.modified) {
            if (imageFilter != null) {
                this.setSource(imageFilter);
            }
        }
        else if (imageFilter != null) {
            this.setSource(new LayerModel.MergedLayers(this));
        }
    }

    private ResourceBlock[] getResourceBlocks() {
        synchronized (this.stateLock) {
            return this.imageResources.getBlocks();
        }
    }

    /**
     * Returns a new array with every block sharing the new block's id removed and the new block
     * appended last; for ids [1, 2, 3] and a new block with id 2 the result is [1, 3, new].
     */
    public static ResourceBlock[] withResource(ResourceBlock[] resourceBlockArray, ResourceBlock resourceBlock, boolean flag) {
        if (resourceBlockArray == null) {
            throw new NullArgumentException("resources");
        }
        ObjectList objectList = new ObjectList<>();
        for (ResourceBlock block : resourceBlockArray) {
            if (resourceBlock.getId() == block.getId()) continue;
            objectList.add(block);
        }
        objectList.add(resourceBlock);
        return (ResourceBlock[])objectList.toArray(new ResourceBlock[0]);
    }

    public static PsdImage create(PsdHeader psdHeader, ColorModeData colorData, ImageResources imageResources, LayerAndMaskInfo layerAndMaskInfo, ImageData imageData, ArgbPaletteSource palette, int documentIndex, LoadOptions loadOptions, boolean useRawFilter) {
        return new PsdImage(psdHeader, colorData, imageResources, layerAndMaskInfo, imageData, palette, documentIndex, loadOptions, useRawFilter);
    }

    /**
     * Converts the ARGB palette source to byte form, rebuilds the resource blocks from it, and
     * replaces the color mode data bytes.
     */
    private void rebuildImageData(ArgbPaletteSource palette) {
        BytePaletteSource colorData = null;
        if (palette != null) {
            colorData = PaletteConverter.toBytePalette(palette);
            // Records the dirty state seen here, so writeTo skips the rebuild until that state
            // changes again.
            this.cachedFlag = palette.isDirty();
        }
        ObjectList objectList = PaletteConverter.buildPalette(this.imageResources.getBlocks(), colorData, this.documentIndex);
        // With no palette source, the color mode data is set to an empty array and the blocks are
        // built with a null palette.
        byte[] byArray = colorData == null ? new byte[]{} : colorData.getRawEntries();
        this.imageResources.setBlocks((ResourceBlock[])objectList.toArray(new ResourceBlock[0]));
        this.colorData.setData(byArray);
    }

    @Override
    public final Metadata getMetadata() {
        synchronized (this.stateLock) {
            return this.metadataNode;
        }
    }

    /**
     * Prefers the attached context's lock, so writes from images sharing one context are
     * serialised together.
     */
    public final Object getSyncLock() {
        if (this.getContext() != null) {
            return this.getContext().lock();
        }
        return this.fallbackLock;
    }

    public final short getColorMode() {
        synchronized (this.stateLock) {
            return this.header.getColorMode();
        }
    }

    @Override
    protected final void writeTo(ByteSink outputStream) {
        synchronized (this.getSyncLock()) {
            this.prepareWrite();
            ByteBuffer byteBuffer = new ByteBuffer(outputStream);
            try {
                synchronized (byteBuffer.lock()) {
                    ArgbPaletteSource palette = this.getLoadOptions();
                    // Rebuilding here keeps the color data and resources in step with a palette
                    // changed since load or since the last write.
                    if (palette != null && this.cachedFlag != palette.isDirty()) {
                        this.rebuildImageData(palette);
                    }
                    // Current metadata is folded into the resources as a fresh block that replaces
                    // any block with the same id, so it is written with the other resources.
                    if (this.metadataNode != null) {
                        MetadataBlock resourceBlock = new MetadataBlock();
                        resourceBlock.setMetadata(this.metadataNode);
                        ResourceBlock[] resourceBlockArray = PsdImage.withResource(this.getResourceBlocks(), resourceBlock, true);
                        synchronized (this.stateLock) {
                            this.imageResources.setBlocks(resourceBlockArray);
                        }
                    }
                    PsdHeader psdHeader = this.header;
                    psdHeader.writeTo(byteBuffer);
                    this.colorData.writeTo(byteBuffer);
                    this.imageResources.writeTo(byteBuffer, this.documentIndex);
                    this.layerAndMaskInfo.writeTo(byteBuffer, this.documentIndex, psdHeader.getDepth(), palette, psdHeader, -1);
                    this.imageData.writeTo(byteBuffer);
                    // The writer is set up from the header's color mode and depth and the image
                    // data size, so it has to be created after the sections above are written.
                    ImageWriter imageWriter = ImageWriterFactory.createWriter(new WriteParams(psdHeader.getColorMode(), this.imageData.getDataSize(), psdHeader.getDepth()), byteBuffer, byteBuffer.isCachedData(), psdHeader, this.getLoadOptions());
                    try {
                        LayerModel.LayerWriter layerWritingContext = new LayerModel.LayerWriter(this, imageWriter);
                        this.renderTo(this.getBounds(), layerWritingContext);
                        byteBuffer.setLength(imageWriter.getLength());
                    }
                    catch (Throwable throwable) {
                        if (imageWriter != null) {
                            imageWriter.dispose();
                        }
                        throw throwable;
                    }
                    imageWriter.dispose();
                }
            }
            finally {
                // The buffer is closed on every path, including when encoding throws.
                byteBuffer.close();
            }
        }
    }

    public final ColorProfile getCmykProfile() {
        synchronized (this.stateLock) {
            return this.cmykProfile;
        }
    }

    public final ColorProfile getRgbProfile() {
        synchronized (this.stateLock) {
            return this.rgbProfile;
        }
    }

    public final void setLayerModels(Layer[] layerArray) {
        synchronized (this.stateLock) {
            this.layerAndMaskInfo.setLayerModels(layerArray);
        }
    }

    @Override
    public final long getTileSize() {
        return 64L;
    }

    @Override
    protected final void onPaletteChanged(ArgbPaletteSource oldPalette, ArgbPaletteSource newPalette) {
        this.rebuildImageData(newPalette);
        super.onPaletteChanged(oldPalette, newPalette);
    }

    @Override
    public final ColorSpace getColorSpace() {
        return this.header.getColorSpace();
    }

    @Override
    protected final void releaseResources() {
        LayerItem[] layerItemArray = this.getLayerArray();
        if (layerItemArray != null) {
            for (LayerItem layerItem : layerItemArray) {
                layerItem.dispose();
            }
        }
        if (this.cmykProfile != null) {
            if (this.cmykProfile.hasData()) {
                this.cmykProfile.getData().dispose();
            }
            this.cmykProfile.setContainer(null);
            this.cmykProfile = null;
        }
        this.imageData = null;
        // setLayers(null) finds layerAndMaskInfo still set here and clears its items, but
        // imageData was nulled just above, so no filter is added.
        this.setLayers(null);
        this.colorData = null;
        this.header = null;
        this.imageResources = null;
        this.layerAndMaskInfo = null;
        this.setSource(null);
        super.releaseResources();
    }

    @Override
    public final int getRowStride() {
        synchronized (this.stateLock) {
            PsdHeader psdHeader = this.header;
            return MathUtil.alignTo(psdHeader.getChannelCount() * psdHeader.getDepth(), 32);
        }
    }

    @Override
    public final void setSize(int width, int height) {
        this.header.setColumns(width);
        this.header.setRows(height);
    }

    @Override
    public final int getHeight() {
        return this.header.getRows();
    }

    @Override
    public final int getWidth() {
        return this.header.getColumns();
    }

    public final LayerItem[] getLayersSynced() {
        synchronized (this.stateLock) {
            return this.getLayerArray();
        }
    }

    public final LayerItem[] getLayerArray() {
        if (this.layerAndMaskInfo != null) {
            return this.layerAndMaskInfo.getItems();
        }
        return null;
    }

    public final ColorProfile getGrayProfile() {
        synchronized (this.stateLock) {
            return this.grayProfile;
        }
    }

    public final Layer[] getLayerModels() {
        synchronized (this.stateLock) {
            return this.layerAndMaskInfo.getLayerModels();
        }
    }

    @Override
    public final boolean needsAlpha() {
        LayerItem[] layerItemArray = this.getLayerArray();
        if (layerItemArray != null && layerItemArray.length > 0) {
            for (LayerItem layerItem : layerItemArray) {
                if (!layerItem.needsAlpha()) continue;
                return true;
            }
            return false;
        }
        // For example, color mode 3 with 4 channels returns true, while mode 3 with 3 channels
        // returns false.
        short colorMode = this.header.getColorMode();
        short channelCount = this.header.getChannelCount();
        if (colorMode == 3 && channelCount > 3) {
            return true;
        }
        if (colorMode == 4 && channelCount > 4) {
            return true;
        }
        return colorMode == 1 && channelCount > 1;
    }

    /**
     * Passing null clears the items and, if image data remains, attaches a fresh filter over the
     * CMYK and RGB profiles.
     */
    public final void setLayers(LayerItem[] layerArray) {
        if (this.layerAndMaskInfo != null) {
            this.layerAndMaskInfo.setItems(layerArray);
        }
        if (layerArray == null && this.imageData != null) {
            ImageFilter imageFilter = this.imageData.createFilter(this.cmykProfile, this.rgbProfile, null);
            this.setSource(imageFilter);
        }
    }

    public final LayerAndMaskInfo getLayerAndMaskInfo() {
        synchronized (this.stateLock) {
            return this.layerAndMaskInfo;
        }
    }

    @Override
    public final ImageBase getTopLayer() {
        LayerItem[] layerItemArray = this.getLayersSynced();
        if (layerItemArray != null && layerItemArray.length > 0) {
            return layerItemArray[0];
        }
        return this;
    }

    /**
     * Removes a single layer model carrying a RemovableLayer block and stores the shortened array;
     * if none carries it, nothing changes.
     */
    public final void removeLayerOfType() {
        Layer[] layerArray = this.getLayerModels();
        if (layerArray != null) {
            int match = -1;
            // The loop does not stop at a match, so the last matching index is the one removed.
            for (int i = 0; i < layerArray.length; ++i) {
                if (!BlockUtils.isInstance(layerArray[i], RemovableLayer.class)) continue;
                match = i;
            }
            if (match != -1) {
                // For a 4-element array with the match at index 2, the copy keeps indices 0, 1 and
                // 3 in order.
                Layer[] remaining = new Layer[layerArray.length - 1];
                int next = 0;
                for (int i = 0; i < layerArray.length; ++i) {
                    if (i == match) continue;
                    remaining[next] = layerArray[i];
                    ++next;
                }
                this.setLayerModels(remaining);
            }
        }
    }

    @Override
    public final void setMetadata(Metadata metadata) {
        synchronized (this.stateLock) {
            this.metadataNode = metadata;
        }
    }

    public final PsdHeader getHeader() {
        return this.header;
    }
}
