/*
 * Lifecycle shared by all images: the locks, the disposed state, the source buffer the image was
 * opened from, the cache item of a running save, and the counters that refuse changes while a save
 * reads the image.
 */
package app.image.model;

import java.util.concurrent.atomic.AtomicInteger;

import app.image.engine.core.internal.common.color.ColorModel;
import app.image.exceptions.ImageStateException;
import app.image.internal.core.cache.CacheItem;
import app.image.internal.core.resources.ResourceHandle;
import app.paint.engine.core.io.ByteSink;

public abstract class ImageBlock {
    protected final Object lock = new Object();
    protected final Object ioLock = new Object();
    protected final Object syncLock = new Object();
    /** True while a save writes back into the sink the image was opened from. */
    protected boolean savingToSource;
    protected long memorySize;
    protected final SaveClock progress = new SaveClock();
    protected final AtomicInteger activeWriters = new AtomicInteger();
    protected final ReadGate readGate = new ReadGate();

    private ResourceHandle source;
    private CacheItem cacheItem;
    private boolean disposed;
    private Object data;

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        synchronized (lock) {
            if (!disposed) {
                releaseResources();
                disposeInternal();
                disposed = true;
            }
        }
    }

    public void checkNotDisposed() {
        if (isDisposed()) {
            throw new ImageStateException("Cannot access a disposed image.");
        }
    }

    public void ensureNoContainer() {
        checkNotDisposed();
    }

    protected void releaseResources() {
    }

    protected void disposeInternal() {
        ResourceHandle handle = source;
        source = null;
        if (handle != null && !handle.isDisposed()) {
            handle.dispose();
        }
    }

    /** True when the destination is the sink this image was opened from. */
    protected boolean isSourceSink(ByteSink destination) {
        return source instanceof ByteBuffer && destination != null && ((ByteBuffer) source).getSink() == destination;
    }

    protected void attachCacheItem(CacheItem item) {
        this.cacheItem = item;
    }

    protected void finishCacheItem(CacheItem item) {
        item.finish();
        if (this.cacheItem == item) {
            this.cacheItem = null;
        }
    }

    protected void attachBuffer(ByteBuffer buffer) {
        this.source = buffer;
    }

    public ResourceHandle getSource() {
        return source;
    }

    protected void beginUpdate(boolean checkReaders) {
        checkNotDisposed();
        if (checkReaders && readGate.isReading()) {
            throw new ImageStateException("The image cannot be changed while it is being saved.");
        }
    }

    protected void endUpdate(boolean checkReaders) {
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    protected boolean hasFeature(int feature) {
        return false;
    }

    /** Hook run before a pixel write with the state hasFeature(5) gave; none by default. */
    protected void setFeatureState(boolean value) {
    }

    /** Hook run after a pixel write, even a failed one; none by default. */
    protected void restoreFeatureState(boolean value) {
    }

    /** Refuses changes to a disposed image. */
    protected void ensureEditable() {
        checkNotDisposed();
    }

    /** Completes pending work before the image is written. */
    protected void prepareWrite() {
        finish();
    }

    /** Completes pending work; nothing is pending by default. */
    public void finish() {
    }

    public boolean allBlocksValid() {
        return true;
    }

    /** Refuses access to a disposed image's content; paired with endAccess. */
    protected void beginAccess() {
        checkNotDisposed();
    }

    protected void endAccess() {
    }

    /** The horizontal offset of the image inside its container. */
    public int getFrameLeft() {
        return 0;
    }

    public boolean hasBackgroundFill() {
        return false;
    }

    public Color buildBackgroundColor() {
        return Color.blank();
    }

    /** Writes the image in its own format; image types without a writer of their own refuse. */
    protected void writeTo(ByteSink sink) {
        throw new UnsupportedOperationException("This image type has no writer of its own.");
    }

    /** The palette the image was loaded with; none for a direct-colour image. */
    public ArgbPaletteSource getLoadOptions() {
        return null;
    }

    public ColorModel getColorModel() {
        return ColorModel.ARGB;
    }

    public long getChunkSize() {
        return 64 * 1024;
    }

    /** Marks when a save starts; nothing reads the time. */
    protected static final class SaveClock {
        public void start() {
        }
    }

    /** Counts running saves; changes are refused while one reads the image. */
    protected static final class ReadGate {
        private final AtomicInteger readers = new AtomicInteger();

        public void beginRead() {
            readers.incrementAndGet();
        }

        public void endRead() {
            readers.decrementAndGet();
        }

        public boolean isReading() {
            return readers.get() > 0;
        }
    }
}
