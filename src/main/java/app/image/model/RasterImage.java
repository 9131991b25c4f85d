/*
 * Base raster image that sends pixel reads and writes through a renderer that is bound on first
 * use and through a pixel handler that can be swapped. Reads such as readPixels, renderTo and
 * writeRectangle go to the renderer kept in bufferHolder. When no renderer is bound, a
 * RasterSourceAdapter pointing back at this image is attached, so reads return through
 * renderPixels or writeWithFormat. Those walk the region with an int or byte RasterSource that
 * allocates its buffers here. Writes go through setPixels to the current RasterHandler and end in
 * the subclass's processPixels, while releaseResources unbinds the renderer and releases the
 * handler.
 */
package app.image.model;

import app.image.engine.core.internal.common.errors.ImageTooLargeException;
import app.image.engine.core.internal.common.errors.NotImplementedException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.image.engine.core.internal.common.errors.UnimplementedException;
import app.render.errors.UnsupportedTypeException;
import app.image.engine.core.exceptions.ArgumentTooLargeException;
import app.image.engine.core.internal.common.raster.BufferHolder;
import app.image.engine.core.internal.common.raster.CachePolicy;
import app.image.engine.core.internal.common.raster.DebugFlags;
import app.image.engine.core.internal.common.raster.ImageBoundSource;
import app.image.engine.core.internal.common.raster.PixelCollector;
import app.image.engine.core.internal.common.raster.RasterHandler;
import app.image.engine.core.internal.common.raster.RasterSource;
import app.image.engine.core.internal.common.raster.RasterTarget;
import app.image.engine.core.internal.common.raster.Renderer;
import app.image.engine.core.internal.common.raster.RegionWalker;
import app.image.engine.core.internal.common.raster.RendererBinder;
import app.image.engine.core.internal.common.raster.ResourceTracker;
import app.image.engine.core.internal.common.raster.WrappedTarget;
import app.image.engine.core.internal.common.color.ColorModel;
import app.image.engine.core.internal.common.color.DataTypes;
import app.image.engine.core.internal.common.snapshot.PixelSnapshot;
import app.render.util.BlockUtils;
import app.image.engine.core.internal.common.logging.Logger;
import app.image.engine.core.internal.common.text.MessageKeys;
import app.render.text.Messages;
import app.image.engine.core.internal.common.text.PaletteDefaults;
import app.image.metadata.Metadata;
import app.image.engine.core.metadata.MetadataContext;
import app.image.engine.core.metadata.MetadataHeader;
import app.image.engine.core.metadata.MetadataNode;
import app.image.engine.core.metadata.MetadataTrailer;
import app.image.engine.core.palette.PaletteNode;
import app.image.engine.core.data.ImageData;
import layout.textbitmap.SpecDecoder;
import layout.textbitmap.TextRenderer;

abstract public class RasterImage extends ImageBase implements RasterTarget, FramePixelSource {

    /**
     * cacheEnabled ends up true on both constructor paths because initBuffers sets it.
     * metadataEnabled is only set explicitly in the no-argument constructor and gates
     * updateMetadata.
     */
    private boolean cacheEnabled, metadataEnabled;
    protected Metadata metadataNode;
    /**
     * Current write strategy. initBuffers picks it and setData may replace it; each replacement
     * and releaseResources first release it through TextRenderer.
     */
    private RasterHandler pixelHandler;
    private ImageData colorData, imageData;
    private int bitDepth;
    /**
     * Created once in initBuffers and empty until attachRenderer binds a renderer; getRenderer
     * fills it on demand.
     */
    private BufferHolder bufferHolder;
    /**
     * When true, readPixels and renderTo wrap their target in a WrappedTarget before rendering.
     */
    private boolean directAccess;

    protected RasterImage() {
        this.metadataEnabled = false;
        this.directAccess = false;
        this.cacheEnabled = true;
        this.initBuffers();
    }

    /**
     * Unlike the no-argument constructor, this one leaves the two flags at their Java defaults;
     * initBuffers still sets cacheEnabled to true.
     */
    protected RasterImage(ArgbPaletteSource palette) {
        super(palette);
        this.initBuffers();
    }

    /**
     * The product is taken in long so it cannot wrap. For example, 50000 by 50000 gives
     * 2,500,000,000, which is above Integer.MAX_VALUE, so the method throws.
     */
    private static void checkSize(Canvas rect) {
        if ((long) rect.getWidth() * rect.getHeight() > Integer.MAX_VALUE)
            throw new ArgumentTooLargeException("Too large rectangle! So large array does not support by Java!");
    }

    /**
     * Every renderer change, including attaching the fallback adapter, goes through RendererBinder
     * on the shared holder.
     */
    final private void attachRenderer(FramePixelSource value) {
        RendererBinder.bind(this.bufferHolder, value);
    }

    final private void renderRegion(Canvas rect, PixelBuffer buffer) {
        this.checkNotDisposed();
        // The requested rectangle is first fitted against the image's own width and height before
        // the renderer draws into the buffer.
        var area = getRectangleArea(rect, this.getWidth(), this.getHeight());
        this.getRenderer().render(area, buffer);
    }

    /**
     * @apiNote Creates the buffer holder and picks the pixel handler.
     */
    private void initBuffers() {
        this.bufferHolder = new BufferHolder(this);
        cacheEnabled = true;
        // The handler is chosen by CachePolicy. The metadata handler is also stored with
        // TextRenderer so that the later release calls in setData and releaseResources have
        // something to release.
        if (CachePolicy.requiresCache(this)) {
            pixelHandler = new MetadataRasterHandler();
            TextRenderer.store(pixelHandler, this);
        } else {
            pixelHandler = new PlainRasterHandler();
        }
    }

    private void applyPixels(final Canvas rect, final int[] pixels) {
        // Writes are serialized on syncLock. The feature-5 state is read, applied and then
        // restored in finally, so it is put back even when the disposed check or the handler
        // throws.
        synchronized (this.syncLock) {
            boolean newCacheValue = this.hasFeature(5);
            try {
                this.setFeatureState(newCacheValue);
                this.checkNotDisposed();
                this.setCached(true);
                pixelHandler.applyPixels(this, rect, pixels);
            } finally {
                this.restoreFeatureState(newCacheValue);
            }
        }
    }

    /**
     * The fallback adapter is attached only on the first call with an empty holder. Later calls
     * return whatever renderer is bound, including one given through setSource.
     */
    private Renderer getRenderer() {
        if (this.bufferHolder.get() == null) {
            attachRenderer(new RasterSourceAdapter(this));
        }
        return this.bufferHolder.get();
    }

    public boolean isAlphaSupported() {
        return false;
    }

    /**
     * Allocates one int per pixel, pre-filled with a background colour. The colour is the default
     * background, or colour 0 of the load options when load options exist.
     */
    public int[] createPixelArray(Canvas rect) {
        int background = Color.getDefault().toArgb();
        var settings = this.getLoadOptions();
        if (settings != null)
            background = this.getLoadOptions().argbAt(0);
        int[] pixels;
        try {
            // The size is multiplied in long, and an allocation failure is reported as
            // ImageTooLargeException rather than passed on.
            int len = (int) ((long) rect.getWidth() * rect.getHeight());
            pixels = new int[len];
        } catch (OutOfMemoryError ignored) {
            throw new ImageTooLargeException();
        }
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = background;
        return pixels;
    }

    @Override
    public ImageSettings getImageSettings() {
       // The renderer's settings are taken as a base. Thumbnail, preview and the height field are
       // then overwritten with this image's imageData, colorData and bitDepth.
       ImageSettings result = getRenderer().getImageSettings();
       result.setThumbnail(imageData);
       result.setHeight(bitDepth);
       result.setPreview(colorData);
       return result;
    }

    public Metadata getMetadata() {
       throw new UnimplementedException();
    }

    /**
     * The PixelCollector is kept separately from finalTarget. Its pixels are returned even when
     * rendering went through the WrappedTarget around it.
     */
    public int[] readPixels(Canvas rect) {
        this.checkNotDisposed();
        checkSize(rect);
        final PixelCollector target = new PixelCollector(rect);
        PixelBuffer finalTarget = target;
        if (this.isDirectAccess()) {
            finalTarget = new WrappedTarget(target);
        }
        this.renderRegion(rect, finalTarget);
        return target.getPixels();
    }

    /**
     * Applies the palette only when load options are present. The return value tells the caller
     * whether that happened.
     */
    public boolean trySetPalette(ArgbPaletteSource pal) {
        boolean success = this.getLoadOptions() != null;
        if (success) {
            this.setPalette(pal);
        }
        return success;
    }

    /**
     * Reached through RasterSourceAdapter.renderTo. It walks the region with an IntRasterSource
     * that fills the caller's buffer.
     */
    public void renderPixels(Canvas rect, PixelBuffer buffer) {
        RegionWalker.walk(rect, new IntRasterSource(this, buffer), this);
    }

    @Override
    public void writeRectangle(Canvas rect, ImageSettings settings, BitWriter stream) {
        this.checkNotDisposed();
        // Both dimensions must be positive before the size check, so a zero-width or zero-height
        // rectangle fails here rather than in the renderer.
        if (rect.getWidth() <= 0 || rect.getHeight() <= 0)
            throw new UnsupportedTypeException("The rectangle is empty or width and height is negative. Cannot proceed.");
        checkSize(rect);
        getRenderer().writeRectangle(rect, settings, stream);
    }

    @Override
    public boolean supportsDirectWrite() {
        this.checkNotDisposed();
        return getRenderer().supportsDirectWrite();
    }

    public ColorSpace getColorSpace() {
        return ColorSpace.defaultSpace();
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Allocates a zeroed byte buffer sized for the rectangle's rows; filling it is left to the
     * caller.
     */
    public byte[] createRawData(Canvas rect, ImageSettings rawDataSettings) {
        if (rawDataSettings == null)
            throw new NullArgumentException("rawDataSettings");
        int rowLen;
        int startX = rect.getX();
        int endX = rect.getEndX();
        // Full rows use the stored stride, partial rows the bytes spanned between both edges
        if (startX == 0 && endX == this.getWidth())
            rowLen = rawDataSettings.getStride();
        else {
            // Worked example for a partial row: X 3, EndX 10, 4 bits per pixel. The start byte is
            // 3*4/8 = 1 and the end byte is (40+7)/8 = 5, so the row takes 4 bytes.
            int bitsPerPixel = rawDataSettings.getColorSpace().getBitCount();
            int startByte = startX * bitsPerPixel / 8;
            int endByte = (endX * bitsPerPixel + 7) / 8;
            rowLen = endByte - startByte;
        }

        byte[] pixels;

        try {
            // Rows times height is computed in long. An allocation failure becomes
            // ImageTooLargeException, as in createPixelArray.
            int len = (int) ((long) rowLen * rect.getHeight());
            pixels = new byte[len];
        } catch (OutOfMemoryError ignored) {
            throw new ImageTooLargeException();
        }
        return pixels;
    }

    final protected FramePixelSource getFrameBuffer() {
        return this.getRenderer().getSource();
    }

    /**
     * A source that implements ImageBoundSource is first bound to this image, and the bound result
     * is what gets attached. Any other value, null included, is attached as given.
     */
    public void setSource(FramePixelSource value) {
        FramePixelSource resolved = BlockUtils.isInstance(value, ImageBoundSource.class)
                ? BlockUtils.cast(value, ImageBoundSource.class).bindTo(this) : value;
        this.attachRenderer(resolved);
    }

    public void writeIntersection(Canvas first, Canvas second, ImageSettings settings, BitWriter dataStream) {
        this.checkNotDisposed();
        // Only the overlap of the two rectangles is written. If they do not overlap, the method
        // throws before any size check or write.
        Canvas inter = Canvas.intersect(first, second);
        if (inter.getWidth() <= 0 || inter.getHeight() <= 0)
            throw new UnsupportedTypeException("The rectangle has no common processing area. Cannot proceed.");
        checkSize(inter);
        getRenderer().writeRectangle(inter, settings, dataStream);
    }

    @Override
    protected void releaseResources() {
        // Cleanup runs in this order: unregister from tracking, release the handler, unbind any
        // renderer, and only then let the base class free its own resources.
        ResourceTracker.unregister(this);
        TextRenderer.release(pixelHandler);
        if (this.bufferHolder.get() != null) {
            RendererBinder.bind(this.bufferHolder, null);
        }
        super.releaseResources();
    }

    /**
     * Does nothing unless metadataEnabled is set. It finds the first PaletteNode in the metadata,
     * creating and adding one if none exists, then sets it to the default palette and stores the
     * metadata back. Any RuntimeException on the way is logged and not rethrown.
     */
    protected void updateMetadata() {
        if (!this.metadataEnabled)
            return;
        try {
            Metadata node = this.getMetadata();
            if (node == null) {
                node = new Metadata(new MetadataHeader(MessageKeys.defaultKey().toString()), new MetadataTrailer(true), new MetadataContext());
            }
            PaletteNode result = null;
            for (MetadataNode n : node.getNodes()) {
                // The first node that casts to a PaletteNode ends the search, so later palette
                // nodes are left untouched.
                result = BlockUtils.cast(n, PaletteNode.class);
                if (result != null)
                    break;
            }

            if (result == null) {
                result = new PaletteNode();
                node.addNode(result);
            }

            result.setValue(PaletteDefaults.create());
            this.setMetadata(node);
        } catch (RuntimeException ex) {
            Logger.error(Messages.format("Exception on RasterImage.UpdateMetadata: ", ex.toString()));
        }
    }

    public void setCacheEnabled(boolean value) {
        cacheEnabled = value;
    }

    /**
     * Unlike setSource, this rejects null and skips the ImageBoundSource binding step.
     */
    final protected void assignSource(FramePixelSource value) {
        if (value == null)
            throw new NullArgumentException("value");
        this.attachRenderer(value);
    }

    public Color getDefaultColor() {
        return Color.getDefault();
    }

    public ImageData getDataBuffer() {
        return colorData;
    }

    /**
     * Reached through RasterSourceAdapter.writeRectangle. The region is walked with a
     * ByteRasterSource that writes into the given stream.
     */
    public void writeWithFormat(Canvas rect, BitWriter stream, ImageSettings imageSettings) {
        RegionWalker.walk(rect, new ByteRasterSource(this, stream, imageSettings), this);
    }

    public boolean isDirectAccess() {
        return this.directAccess;
    }

    @Override
    public void setPixels(Canvas rect, int[] pixels) {
        this.applyPixels(rect, pixels);
    }

    public ArgbPaletteSource getPalette() {
        if(getLoadOptions() != null)
            return getLoadOptions();
        return null;
    }

    public boolean isIndexed() {
        return false;
    }

    @Override
    public void setData(Object data) {

        // A MetadataWrapper is unwrapped first, so the base class and the codec check both see the
        // inner object.
        if (BlockUtils.isInstance(data, MetadataWrapper.class))
            data = ((MetadataWrapper) data).unwrap();
        super.setData(data);
        int codec;
        // Null data yields codec 0. Any value other than 1 or 2 keeps the current handler.
        if (data != null)
            codec = SpecDecoder.extractInt(data);
        else
            codec = 0;
        // The old handler is released before its replacement is assigned. Only the metadata
        // handler is registered again with TextRenderer.
        if (codec == 2) {
            TextRenderer.release(pixelHandler);
            pixelHandler = new PlainRasterHandler();

        } else if (codec == 1) {
            TextRenderer.release(pixelHandler);
            pixelHandler = new MetadataRasterHandler();
            TextRenderer.store(pixelHandler, this);
        }
    }

    public ImageData getImageData() {
        return imageData;
    }

    abstract protected void processPixels(Canvas rect, int[] pixels);

    @Override
    public final void renderTo(Canvas rect, PixelBuffer buffer) {
        // Same wrapping rule as readPixels, but the caller's own buffer is filled instead of a new
        // collector.
        this.checkNotDisposed();
        PixelBuffer target = buffer;
        if (this.isDirectAccess()) {
            target = new WrappedTarget(buffer);
        }
        this.renderRegion(rect, target);
    }

    public void setMetadata(Metadata metadata) {
       throw new UnimplementedException() ;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public boolean isMetadataEnabled() {
        return metadataEnabled;
    }

    @Override
    public void resize(int width, int height, int mode) {
        throw new UnimplementedException();
    }

    @Override
    protected boolean hasFeature(int feature) {
        // Feature 3 is always reported as present; every other feature is decided by the base
        // class.
        if (feature == 3)
            return true;
        return super.hasFeature(feature);
    }


    /**
     * Byte-oriented source used by writeWithFormat. It sizes rows the same way createRawData does
     * and writes through the owner's BitWriter.
     */
    static final class ByteRasterSource implements RasterSource {
        private final BitWriter writer;
        private final RasterImage owner;
        private final ImageSettings settings;

        ByteRasterSource(RasterImage owner, BitWriter writer, ImageSettings settings) {
            this.owner = owner;
            this.writer = writer;
            this.settings = settings;
        }

        @Override
        final public void unsupported(ColorModel colorModel) {
            throw new NotImplementedException();
        }

        @Override
        final public long getDataSize(Canvas rect) {
            // The total size is the row length in bytes times the rectangle height.
            return this.getRowSize(rect) * rect.getHeight();
        }

        @Override
        final public long getRowSize(Canvas rect) {
            // Uses the same rule as createRawData. A row spanning from 0 to the full image width
            // takes the settings' stored stride, and any other row takes the bytes between its two
            // edges.
            int rowLen;
            int startX = rect.getX();
            int endX = rect.getEndX();
            // Full rows use the stored stride, partial rows the bytes spanned between both edges
            if (startX == 0 && endX == this.owner.getWidth())
                rowLen = this.settings.getStride();
            else {
                int bitsPerPixel = this.settings.getColorSpace().getBitCount();
                int startByte = startX * bitsPerPixel / 8;
                int endByte = (endX * bitsPerPixel + 7) / 8;
                rowLen = endByte - startByte;
            }
            return rowLen;
        }

        @Override
        final public ColorModel getColorModel() {
            return this.owner.getColorModel();
        }

        @Override
        final public long getDataType() {
            return DataTypes.of(Byte.class, 4);
        }

        @Override
        final public void writePixels(Canvas rect) {
            // Allocates the buffer through the owner, then hands it to the writer with the
            // top-left point and the rectangle's end coordinates as bounds.
            byte[] pixels = this.owner.createRawData(rect, this.settings);
            int pixelWidth = rect.getEndX(), pixelHeight = rect.getEndY();
            this.writer.writeBytes(rect, pixels, rect.getTopLeft(), new RegionBounds(pixelWidth, pixelHeight));
        }
    }

    /**
     * Int-per-pixel source used by renderPixels. Its buffers come from createPixelArray, so they
     * arrive pre-filled with the background colour.
     */
    static final class IntRasterSource implements RasterSource {
        private final PixelBuffer buffer;
        private final RasterImage owner;

        IntRasterSource(RasterImage owner, PixelBuffer buffer) {
            this.owner = owner;
            this.buffer = buffer;
        }

        @Override
        final public void unsupported(ColorModel colorModel) {
            throw new NotImplementedException();
        }

        @Override
        final public long getDataSize(Canvas rect) {
            return this.getRowSize(rect) * rect.getHeight();
        }

        @Override
        final public long getRowSize(Canvas rect) {
            // The row size is the data-type value times the rectangle width.
            return this.getDataType() * rect.getWidth();
        }

        @Override
        final public ColorModel getColorModel() {
            return this.owner.getColorModel();
        }

        @Override
        final public long getDataType() {
            return DataTypes.of(Integer.class, 1);
        }

        @Override
        final public void writePixels(Canvas rect) {
            int[] pixels = this.owner.createPixelArray(rect);
            int pixelWidth = rect.getEndX(), pixelHeight = rect.getEndY();
            this.buffer.writeInts(rect, pixels, rect.getTopLeft(), new RegionBounds(pixelWidth, pixelHeight));
        }
    }

     /**
      * Fallback renderer source bound by getRenderer. It routes writes and renders back into the
      * owning image, which is how the default path ends in writeWithFormat and renderPixels.
      */
     static final class RasterSourceAdapter implements FramePixelSource {
        private final RasterImage owner;
        public RasterSourceAdapter(RasterImage owner) {
            this.owner = owner;
        }
        @Override
        final public ImageSettings getImageSettings() {
            ImageSettings args = new ImageSettings();
            args.setColorSpace( ColorSpace.argb() );
            // The stride is 4 bytes per pixel, so an image 100 pixels wide gets 400. A full-width
            // row in ByteRasterSource.getRowSize and createRawData picks up this value.
            args.setStride(owner.getWidth() << 2 ) ;
            return args;
        }

        @Override
        final public void writeRectangle(Canvas rect, ImageSettings args, BitWriter stream) {
            this.owner.writeWithFormat(rect, stream, args);
        }

        @Override
        final public boolean supportsDirectWrite() {
            return true;
        }

        @Override
        final public void renderTo(Canvas rect, PixelBuffer buffer) {
            this.owner.renderPixels(rect, buffer);
        }
    }

    /**
     * Passes pixels straight to the subclass's processPixels.
     */
    static final class PlainRasterHandler extends RasterHandler {

        @Override
        final public void applyPixels(RasterImage owner, Canvas rect, int[] pixels) {
            owner.processPixels(rect, pixels);
        }
    }

    static final class MetadataRasterHandler extends RasterHandler {

        @Override
        final public void applyPixels(RasterImage owner, Canvas rect, int[] pixels) {
            // When debug flags are on, a snapshot is taken and the pixels are rendered through
            // TextRenderer with the load options before processPixels is applied.
            if (DebugFlags.isEnabled()) {
                PixelSnapshot snapshot = ResourceTracker.snapshot(owner, rect, pixels);
                TextRenderer.create(this).renderInts(owner, rect, pixels, owner.getLoadOptions(), snapshot);
                owner.processPixels(rect, pixels);
            }
        }
    }

}
