/*
 * Abstract base for images: the static entry points either open an image from a byte source or
 * file, or create a new one from options. Each path finds a loader or factory, attaches the buffer
 * and a resource handle, reports progress steps 2 through 5, and lets a static cache handler or
 * limiter adjust memorySize. Each instance holds an optional container, palette, tag and progress
 * tracker. It also holds an atomically swapped resource handle that supplies the pixel format and
 * cached-data state, and that handle is disposed when it is replaced or when the image is
 * disposed. Saving goes through saveToFormat, which counts active writers under locks and writes
 * through a cache item that is always released afterwards.
 */
package app.image.model;

import app.image.exceptions.ImageCreationException;
import app.image.codec.core.runtime.base.errors.ImageException;
import app.imaging.error.FormatException;
import app.image.exceptions.ImageSaveException;
import app.image.exceptions.ImageStateException;
import app.imaging.error.ImagingException;
import app.image.factories.CacheFactory;
import app.image.internal.core.cache.CacheItem;
import app.image.internal.core.cache.CacheLimiter;
import app.image.internal.core.cache.CacheManager;
import app.image.internal.core.cache.ImageCacheHandler;
import java.util.Objects;
import app.render.text.Messages;
import app.image.internal.core.common.Units;
import app.image.internal.core.contracts.ImageContainer;
import app.image.internal.core.contracts.ImageSource;
import app.graph.io.base.errors.IllegalValueException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.render.errors.UnsupportedTypeException;
import app.image.internal.core.files.FileSinks;
import app.image.internal.core.resources.ConfigurableLoader;
import app.image.internal.core.resources.ResourceFactory;
import app.image.internal.core.resources.ResourceHandle;
import app.image.internal.core.streams.StreamWrapper;
import app.image.internal.core.tasks.TaskRunner;
import app.render.util.BlockUtils;
import app.paint.engine.core.io.ByteSink;
import app.image.io.OutputSink;
import app.image.progress.ProgressTracker;
import app.image.sources.SourceOptions;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageBase extends ImageBlock implements ImageSource, ImageContainer, ImageDataSource {
	/**
	 * Consulted only by createInternal, and only for images that are not visible; when it is null,
	 * memorySize keeps the factory's value.
	 */
	static CacheLimiter cacheLimiter;

	/**
	 * Consulted only by trackLoadedSize after a load; when it is null, the loaded image's
	 * memorySize is left unchanged.
	 */
	static ImageCacheHandler cacheHandler;

	static DecoderCache sharedCache;

	public static final CacheFactory<ImageCacheHandler> CACHE_FACTORY = new CacheFactoryImpl();

	public static final CacheFactory<CacheLimiter> EMPTY_FACTORY = new EmptyCacheFactory();

	private static ImageBase openImage(ByteBuffer buffer, LoadOptions options) {
		try {
			try {
				// The buffer's lock is held for the whole load, so loads sharing one buffer run
				// one at a time.
				synchronized (buffer.lock()) {
					ProgressTracker progressTracker = null;
					// A four-step tracker exists only when the options carry a progress handler; otherwise
					// every reportProgress call below does nothing.
					if (options != null && options.getProgressHandler() != null) {
						progressTracker = ProgressTracker.create(4);
						progressTracker.setHandler(options.getProgressHandler());
					}

					reportProgress(progressTracker, 2);
					ImageLoader loader = ImageLoaders.find(buffer.getSink(), options, false);
					if (loader != null) {
						reportProgress(progressTracker, 3);
						ResourceHandle resourceHandle = ResourceFactory.createHandle(options);
						// Only loaders that are ConfigurableLoader receive the handle before
						// creating the image.
						if (BlockUtils.isInstance(loader, ConfigurableLoader.class)) {
							((ConfigurableLoader) loader).configure(resourceHandle);
						}

						reportProgress(progressTracker, 4);
						ImageBase imageBase = loader.createImage(buffer, options);
						// If the loader's image reports a source other than this buffer, that
						// handle is disposed unless already disposed and the given buffer is
						// attached, so the image always ends up tied to the buffer passed in.
						if (imageBase.getSource() != buffer) {
							ResourceHandle handle = imageBase.getSource();
							if (handle != null && !handle.isDisposed()) {
								handle.dispose();
							}

							imageBase.attachBuffer(buffer);
						}

						imageBase.setCacheContext(resourceHandle);
						imageBase.progressTracker = progressTracker;
						reportProgress(progressTracker, 5);
						if (options == null || !options.isSkipCacheUpdate()) {
							// memorySize travels in a one-element array so the handler can replace
							// it in place; the possibly changed value is copied back.
							long[] loadedBytes = new long[] { imageBase.memorySize };
							trackLoadedSize(loadedBytes, buffer.getSink());
							imageBase.memorySize = loadedBytes[0];
						}

						imageBase.saveInProgress = false;
						return imageBase;
					} else {
						throw new ImageException(
								"Cannot open an image. The image file format may be not supported at the moment.");
					}
				}
			} catch (ImagingException e) {
				// Imaging and format exceptions pass through unchanged; Errors and other runtime
				// exceptions are wrapped in ImageException, and runtime exceptions are also
				// printed. Every failure then reaches the outer catch, which releases the buffer.
				throw e;
			} catch (FormatException e) {
				throw e;
			} catch (Error error) {
				throw new ImageException("Image loading failed.", error);
			} catch (RuntimeException runtimeException) {
				runtimeException.printStackTrace();
				throw new ImageException("Image loading failed.", runtimeException);
			}
		} catch (Throwable throwable) {
			// The buffer is only released when loading failed; on success the image owns it.
			CacheManager.releaseBuffer(buffer);
			throw throwable;
		}
	}

	public static ImageBase load(ByteSink source, LoadOptions options) {
		// Reads from the start of the source, offset 0.
		return openImage(new ByteBuffer(source, 0L, false), options);
	}

	protected static void trackLoadedSize(long[] loadedBytes, ByteSink source) {
		// The static field is read once into a local, so the null check and the call use the same
		// value even if the field changes in between.
		ImageCacheHandler cacheHandler = ImageBase.cacheHandler;
		if (cacheHandler != null) {
			cacheHandler.trackSize(loadedBytes, source);
		}
	}

	private static void reportProgress(ProgressTracker progressTracker, int i) {
		if (progressTracker != null) {
			progressTracker.reportStep(i);
		}
	}

	public static ImageBase loadFromStream(ByteSink source) {
		return load(source, (LoadOptions) null);
	}

	public static ImageBase create(ImageOptions imageOptions, int width, int height) {
		// Checks run in this order: options, then their listener, then width, then height; zero
		// counts as invalid for both sizes.
		if (imageOptions == null) {
			throw new NullArgumentException("imageOptions");
		} else if (imageOptions.getListener() == null) {
			throw new NullArgumentException("imageOptions", "Please specify source for the image creation.");
		} else if (width <= 0) {
			throw new IllegalValueException("width", "Expected positive width value.");
		} else if (height <= 0) {
			throw new IllegalValueException("height", "Expected positive height value.");
		} else {
			return createInternal(imageOptions, width, height);
		}
	}

	private static ImageBase createInternal(ImageOptions imageOptions, int width, int height) {
		SourceOptions srcOptions = BlockUtils.cast(imageOptions.getListener(), SourceOptions.class);
		ByteSink destination = srcOptions != null ? srcOptions.getSink() : null;
		// With no SourceOptions sink, destination is null and a fresh Object is passed instead, so
		// lockFor always gets a non-null second argument.
		Object lock = CacheItem.lockFor(destination, (Object) (destination != null ? destination : new Object()));
		synchronized (lock) {
			ProgressTracker progressTracker = null;
			if (imageOptions.getProgressHandler() != null) {
				progressTracker = ProgressTracker.create(4);
				progressTracker.setHandler(imageOptions.getProgressHandler());
			}

			reportProgress(progressTracker, 2);
			// The buffer is created before the try, so a failure inside createBuffer itself does
			// not reach the dispose below.
			ByteBuffer buf = imageOptions.getListener().createBuffer();

			try {
				try {
					ImageFactory imageFactory = ImageFactories.find(imageOptions);
					if (imageFactory == null) {
						throw new ImageException(
								"Cannot create a new image. The image file format may be not supported at the moment.");
					}

					reportProgress(progressTracker, 3);
					ImageBase imageBase = imageFactory.create(buf, imageOptions, width, height);
					imageBase.progressTracker = progressTracker;
					reportProgress(progressTracker, 4);
					imageBase.attachBuffer(buf);
					ResourceHandle creationHandle = ResourceFactory.fromOptions(imageOptions);
					imageBase.setCacheContext(creationHandle);
					reportProgress(progressTracker, 5);
					// Size tracking applies only to images that are not visible; the limiter
					// receives the pixel count, for example 5000 for a 100 by 50 image.
					if (!imageOptions.isVisible()) {
						long[] loadedBytes = new long[] { imageBase.memorySize };
						long pixelCount = (long) imageBase.getWidth() * imageBase.getHeight();
						CacheLimiter cacheLimiter = ImageBase.cacheLimiter;
						if (cacheLimiter != null) {
							cacheLimiter.trackSize(loadedBytes, pixelCount);
						}

						imageBase.memorySize = loadedBytes[0];
					}

					return imageBase;
				} catch (RuntimeException e) {
					// Both runtime exceptions and Errors become ImageCreationException; the outer
					// catch then disposes the buffer and rethrows the wrapped exception.
					throw new ImageCreationException("Image creation failed.", e);
				} catch (Error error) {
					throw new ImageCreationException("Image creation failed.", error);
				}
			} catch (Throwable throwable) {
				// The buffer is only disposed when creation failed.
				buf.dispose();
				throw throwable;
			}
		}
	}

	/**
	 * Arbitrary caller data, stored and returned unchanged.
	 */
	private Object tag;

	private ImageBase container;

	private ProgressTracker progressTracker;

	private boolean modified;

	/**
	 * The area is clipped first, so the array must cover only the clipped rectangle; for a 10 by 4
	 * result at least 40 entries are needed, and longer arrays are accepted.
	 */
	public static Canvas checkPixels(Canvas canvas, int[] pixels, int width, int height) {
		if (pixels == null) {
			throw new NullArgumentException("pixels");
		} else {
			Canvas rect = getRectangleArea(canvas, width, height);
			if (pixels.length < rect.getWidth() * rect.getHeight()) {
				String error = Messages.format(
						"The passed rectangle does not correspond to pixels array size. Expected: {0} pixels, passed: {1} pixels.",
						rect.getWidth() * rect.getHeight(), pixels.length);
				throw new FormatException(error);
			} else {
				return rect;
			}
		}
	}

	public static ImageBase loadFromPath(String fileName) {
		// The true argument to openFile is passed as it stands; any failure releases the opened
		// buffer inside openImage.
		return openImage(ImageFiles.openFile(fileName, true), null);
	}

	public static ImageBase loadFromSource(ByteSink source) {
		return loadWithOffset(source, 0L, null);
	}

	public static ImageBase loadWithOffset(ByteSink source, long offset, LoadOptions options) {
		return openImage(new ByteBuffer(source, offset, false), options);
	}

	public static Canvas getRectangleArea(Canvas canvas, int width, int height) {
		// Intersects the canvas with a rectangle at the origin whose size comes from width and
		// height converted by Units.toFixed; an intersection without positive width and height
		// throws.
		Canvas rect = Canvas.intersect(canvas,
				new Canvas(new Origin(), new Size(Units.toFixed(width), Units.toFixed(height))));
		if (rect.getWidth() > 0 && rect.getHeight() > 0) {
			return rect;
		} else {
			throw new UnsupportedTypeException("The rectangle has no common processing area. Cannot proceed.");
		}
	}

	/**
	 * Cleared by openImage before it returns a loaded image, and set by setCached.
	 */
	private boolean saveInProgress = false;

	/**
	 * Holds the current resource handle; getCacheContext falls back to ResourceHandle.NONE when it
	 * is empty.
	 */
	private AtomicReference<ResourceHandle> resourceHandle = new AtomicReference<ResourceHandle>(null);

	private ArgbPaletteSource palette;

	protected ImageBase() {
	}

	protected ImageBase(ArgbPaletteSource palette) {
		this.palette = palette;
	}

	protected boolean isLoadable(int pixelFormat) {
		return false;
	}

	@Override
	public final void ensureNoContainer() {
		// An image inside a container is refused; otherwise the base class check runs.
		if (this.container != null) {
			throw new ImageStateException(
					"The result of this method is unpredictable since the current image has Container defined. Use the parent Container's Save() method instead.");
		} else {
			super.ensureNoContainer();
		}
	}

	@Override
	public final ProgressHandler getProgressHandler() {
		ProgressTracker progressTracker = this.progressTracker;
		return progressTracker == null ? null : progressTracker.getHandler();
	}

	protected void onPaletteChanging(ArgbPaletteSource oldPalette, ArgbPaletteSource newPalette) {
	}

	public boolean isModified() {
		// Returns true if this image's own flag is set or any container up the chain reports
		// modified, since each container's isModified recurses in turn.
		if (!this.modified) {
			ImageBase container = this.container;
			if (container == null || !container.isModified()) {
				return false;
			}
		}

		return true;
	}

	protected void onPaletteChanged(ArgbPaletteSource oldPalette, ArgbPaletteSource newPalette) {
	}

	public long getFileFormat() {
		return 0L;
	}

	public ImageOptions getDefaultOptions(Object[] args) {
		return null;
	}

	public void setPalette(ArgbPaletteSource palette) {
		// The call does nothing when the same reference is passed; onPaletteChanging runs while
		// the field still holds the old palette, and onPaletteChanged runs after the new one is
		// stored.
		ArgbPaletteSource sourcePalette = this.palette;
		if (sourcePalette != palette) {
			this.onPaletteChanging(sourcePalette, palette);
			this.palette = palette;
			this.onPaletteChanged(sourcePalette, palette);
		}

	}

	protected String getUnsupportedSaveMessage(ImageOptions options) {
		return "Cannot save to the specified format as it is not supported at the moment";
	}

	public ImageBase getContainer() {
		return this.container;
	}

	public void save(String fileName, ImageOptions options, Canvas canvas) {
		// The disposed check comes before the null check on options, so a disposed image fails
		// first.
		this.checkNotDisposed();
		if (options == null) {
			throw new NullArgumentException("options");
		} else {
			try {
				OutputSink target = FileSinks.open(fileName);

				// The sink is disposed even when saving fails, but it is flushed only after a
				// successful save.
				try {
					this.saveToFormat(target, options, canvas.toRect());
					target.flush();
				} finally {
					target.dispose();
				}

			} catch (ImagingException e) {
				// ImagingException and ImageSaveException are rethrown unchanged; Errors become
				// ImageException and other runtime exceptions become ImageSaveException.
				throw e;
			} catch (Error error) {
				throw new ImageException("Image saving failed.", error);
			} catch (ImageSaveException e) {
				throw e;
			} catch (RuntimeException e) {
				throw new ImageSaveException("Image saving failed.", e);
			}
		}
	}

	@Override
	protected void disposeInternal() {
		this.container = null;
		this.palette = null;
		// getAndSet(null) empties the holder atomically, so only one caller receives the handle
		// and disposes it.
		ResourceHandle targetHandle = this.resourceHandle.getAndSet(null);
		if (targetHandle != null) {
			targetHandle.dispose();
		}

		super.disposeInternal();
	}

	public Object getTag() {
		return this.tag;
	}

	public abstract int getBitsPerPixel();

	public void saveToFormat(ByteSink destination, ImageOptions optionsBase, Canvas boundsRectangle) {
		this.checkNotDisposed();
		if (optionsBase == null) {
			throw new NullArgumentException("optionsBase");
		} else {
			// An empty rectangle is accepted; a non-empty one must have positive width and height.
			if (!boundsRectangle.isEmpty() && (boundsRectangle.getWidth() <= 0 || boundsRectangle.getHeight() <= 0)) {
				throw new IllegalValueException("boundsRectangle",
						"Rectangle should have positive width and height");
			}

			boolean toSource = false;

			try {
				try {
					// Under the image lock this call records whether the save writes back into its
					// source, starts progress, and either builds a new tracker from the options'
					// progress handler or advances the existing one by four steps and copies its
					// handler back into the options.
					synchronized (this.lock) {
						toSource = this.isSourceSink(destination);
						this.savingToSource = toSource;
						this.progress.start();
						if (optionsBase.getProgressHandler() != null) {
							this.progressTracker = ProgressTracker.create(4);
							this.progressTracker.setHandler(optionsBase.getProgressHandler());
						} else if (this.progressTracker != null) {
							this.progressTracker.setStep(this.progressTracker.getStep() + 4);
							optionsBase.setProgressHandler(this.progressTracker.getHandler());
						}

						synchronized (this.ioLock) {
							// The first of overlapping saves calls beginRead; the finally block
							// decrements the count and the last save out calls endRead, pairing the
							// two.
							if (this.activeWriters.incrementAndGet() == 1) {
								this.readGate.beginRead();
							}
						}
					}

					reportProgress(this.progressTracker, 2);
					// By default this is the image itself; subclasses can redirect which image the
					// handler writes.
					ImageBase saveTarget = this.getSaveTarget(optionsBase);
					SaveHandler saveHandler = SaveHandlers.find(saveTarget, optionsBase);
					if (saveHandler == null) {
						String error = this.getUnsupportedSaveMessage(optionsBase);
						throw new UnsupportedTypeException(error, "optionsBase");
					}

					CacheItem item = null;

					try {
						reportProgress(this.progressTracker, 3);
						// If acquire throws, item stays null and release receives null.
						item = CacheManager.instance().acquire(destination);
						synchronized (item.getLock()) {
							// The offset is reset to zero so the handler writes from the start of
							// the item's stream.
							item.setOffset(0L);
							saveTarget.attachCacheItem(item);
							reportProgress(this.progressTracker, 4);
							saveHandler.save(saveTarget, item.getStream(), optionsBase, boundsRectangle);
							reportProgress(this.progressTracker, 5);
							this.finishCacheItem(item);
						}
					} finally {
						CacheManager.instance().release(item);
					}
				} catch (ImagingException e) {
					throw e;
				} catch (RuntimeException e) {
					throw new ImageSaveException("Image export failed.", e);
				}
			} finally {
				synchronized (this.ioLock) {
					// The shared flag is cleared only when this call set it true.
					if (toSource) {
						this.savingToSource = false;
					}

					if (this.activeWriters.decrementAndGet() == 0) {
						this.readGate.endRead();
					}
				}

			}

		}
	}

	@Override
	public abstract int getHeight();

	@Override
	public abstract int getWidth();

	public boolean isCached() {
		return false;
	}

	public final ResourceHandle getCacheContext() {
		ResourceHandle targetHandle = this.resourceHandle.get();
		return targetHandle != null ? targetHandle : ResourceHandle.NONE;
	}

	public void save(String filePath, ImageOptions imageOptions) {
		this.save(filePath, imageOptions, Canvas.full());
	}

	public void setContainer(ImageBase container) {
		this.container = container;
	}

	public Size getSize() {
		this.checkNotDisposed();
		return new Size(this.getWidth(), this.getHeight());
	}

	protected ImageBase getSaveTarget(ImageOptions imageOptions) {
		return this;
	}

	public void setSize(int width, int height) {
		// beginUpdate and endUpdate are paired in finally under the image lock; the mode value 7
		// is passed through unchanged.
		synchronized (this.lock) {
			try {
				this.beginUpdate(true);
				this.resize(width, height, 7);
			} finally {
				this.endUpdate(true);
			}

		}
	}

	public void saveToStream(OutputStream stream, ImageOptions optionsBase) {
		// A StreamWrapper is unwrapped and its source saved directly over the full canvas; any
		// other stream is handed to a StreamSaveTask run by TaskRunner.
		if (stream instanceof StreamWrapper) {
			saveToFormat(((StreamWrapper) stream).getSource(), optionsBase, Canvas.full());
		} else {
			TaskRunner.run(new StreamSaveTask(this, stream, optionsBase));
		}
	}

	public void setCached(boolean cacheFlag) {
		this.saveInProgress = cacheFlag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public final int getPixelFormat() {
		// Pixel format comes from the current handle, or from ResourceHandle.NONE when no handle
		// is set.
		return this.getCacheContext().getPixelFormat();
	}

	@Override
	public boolean isCachedData() {
		return this.getCacheContext().isCachedData();
	}

	public ImageBase getContainerImage() {
		return this;
	}

	public ImageDefaults getDefaults() {
		return ImageDefaults.instance();
	}

	public final void setCacheContext(ResourceHandle newHandle) {
		// The previous handle is disposed unless Objects.equals treats it as the new one; passing
		// null clears the holder and disposes the old handle.
		ResourceHandle previousHandle = this.resourceHandle.getAndSet(newHandle);
		if (previousHandle != null && !Objects.equals(previousHandle, newHandle)) {
			previousHandle.dispose();
		}

	}

	@Override
	public final ProgressTracker getProgressTracker() {
		return this.progressTracker;
	}

	@Override
	public Canvas getBounds() {
		this.checkNotDisposed();
		// The bounds always start at the zero origin and take the image's current width and
		// height.
		return new Canvas(Origin.zero(), this.getSize());
	}

	public abstract void resize(int width, int height, int mode);

	public ArgbPaletteSource getPalette() {
		return this.palette;
	}

	@Override
	public ArgbPaletteSource getLoadOptions() {
		return this.palette;
	}
}
