/*
 * An abstract base for image processing options, holding a listener, handler, metadata, filter,
 * flags, palette, codec settings, visibility and mode. The listener is reference-managed.
 * setListener retains the codec of a new ListenerHandle listener, then releases the codec of the
 * listener it replaces through CacheHolder. releaseResources releases the current listener before
 * the base cleanup runs. The copy constructor and copy() transfer different field sets. The
 * constructor takes enabled, palette, settings, visible, flags and mode. copy() builds a subclass
 * instance via createInstance and shares listener, filter, handler, metadata and mode, passing the
 * listener through setListener so the copy retains the codec it later releases.
 */
package app.image.model;

import imaging.core.internal.graphics.codec.CodecBase;
import app.image.codec.core.listeners.ListenerHandle;
import app.image.metadata.Metadata;
import app.image.jpeg.params.DocumentBase;
import app.image.codec.core.processing.ImageHandler;
import app.image.codec.core.runtime.base.errors.ImageException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.render.util.BlockUtils;
import app.image.codec.core.runtime.base.pipeline.CacheHolder;
import app.image.codec.core.runtime.base.pipeline.ImageCodec;
import app.render.text.Messages;

/**
 * Provides a base for image options.
 */
public abstract class ImageOptions extends OptionsBase
{
  /**
   * When this is a ListenerHandle, the codec it holds was retained by setListener and is released
   * when the listener is replaced or resources are released.
   */
  private ImageListener listener;
  private ImageHandler handler;
  /**
   * The layout that setLayout stores; copies carry it over.
   */
  protected Metadata layout;
  private ProgressHandler progressHandler;
  private DocumentBase filter;
  /**
   * Starts at zero. The copy constructor copies it, but copy() does not.
   */
  protected int flags = 0;
  private boolean enabled;
  private ArgbPaletteSource palette;
  private Resolution settings;
  private boolean visible;
  private ImageMode mode;

  /**
   * Initializes a new instance of the ImageOptions class.
   */
  protected ImageOptions()
  {
  }

  /**
   * Initializes a new instance of the ImageOptions class from the specified instance.
   *
   * @param imageOptions Image options.
   */
  protected ImageOptions(ImageOptions imageOptions)
  {
    // A null source fails at once, before any field is copied.
    if (imageOptions == null)
    {
      throw new NullArgumentException("imageOptions");
    }

    this.enabled = imageOptions.enabled;
    this.palette = imageOptions.palette;
    // Reads through getSettings() rather than the field, so a subclass override of that getter
    // decides the value copied.
    this.settings = imageOptions.getSettings();
    this.visible = imageOptions.visible;
    this.flags = imageOptions.flags;
    this.mode = imageOptions.mode;
  }

  /**
   * Does nothing unless the listener is a ListenerHandle whose codec is an ImageCodec that is not
   * disposed and still has a source. Only then is the codec handed to CacheHolder for release.
   */
  private static void releaseListener(ImageListener listener)
  {
    ListenerHandle listenerHandle = BlockUtils.cast(listener, ListenerHandle.class);
    if (listenerHandle != null)
    {
      try
      {
        ImageCodec currentCodec = BlockUtils.cast(listenerHandle.getCodec(), ImageCodec.class);
        if (currentCodec != null && !currentCodec.isDisposed() && currentCodec.getSource() != null)
        {
          // An ImageException raised here is swallowed, so a failed release never stops
          // setListener or releaseResources from finishing.
          CacheHolder.getInstance().release(currentCodec);
        }
      }
      catch (ImageException e)
      {
      }
    }
  }

  /**
   * Sets listener and releases the previous one.
   *
   * @param value The new listener.
   */
  public void setListener(ImageListener value)
  {
    ImageListener oldValue = this.listener;

    // Returning early on the same reference matters. Without it, the codec would be retained and
    // then released again as the "old" listener in the same call.
    if (value == oldValue)
    {
      return;
    }

    this.listener = value;

    ListenerHandle listenerHandle = BlockUtils.cast(value, ListenerHandle.class);
    if (listenerHandle != null)
    {
      // The result of ImageCodec.retain is written back into the handle, so the handle holds
      // whatever reference retain returns.
      listenerHandle.setCodec(ImageCodec.retain(listenerHandle.getCodec()));
    }

    // The old listener is released only after the new one is stored and retained.
    releaseListener(oldValue);
  }

  /**
   * Defines image type.
   */
  public final ImageMode getMode()
  {
    return this.mode;
  }

    /**
     * Sets handler.
     */
    public void setHandler(ImageHandler value)
    {
      this.handler = value;
    }

  /**
   * Defines image type.
   */
  public final void setMode(ImageMode value)
  {
    this.mode = value;
  }

  /**
   * Specifies the palette for the image codec
   */
  public void setPalette(ArgbPaletteSource value)
  {
    this.palette = value;
  }

    /**
     * Creates a copy of these image processing options.
     */
  public ImageOptions copy()
  {
    // createInstance must return an ImageOptions subclass; any other type makes this cast throw
    // ClassCastException.
    ImageOptions imageOptions = (ImageOptions)createInstance();
    imageOptions.setListener(this.listener);
    imageOptions.filter = this.filter;
    imageOptions.handler = this.handler;
    imageOptions.layout = this.layout;
    imageOptions.mode = this.mode;
    
    return imageOptions;
  }

  /**
   * Gets flags.
   */
  public final int getFlags()
  {
    return this.flags;
  }

  /**
   * Sets filter.
   */
  public void setFilter(DocumentBase value)
  {
    this.filter = value;
  }

  /**
   * Sets common image settings.
   */
  public void setSettings(Resolution value)
  {
    this.settings = value;
  }

    /**
   * Creates a new instance of image processing options.
   */
  protected abstract Object createInstance();

  /**
   * Releases the listener before releasing the base resources.
   */
  @Override
  protected final void releaseResources()
  {
    releaseListener(this.listener);
    // Clearing the field means a later setListener sees null as the old value and does not release
    // this listener's codec a second time.
    this.listener = null;
    // The listener is released before the base class frees its own resources.
    super.releaseResources();
  }

    /**
     * Gets filter.
     */
  public DocumentBase getFilter()
  {
    return this.filter;
  }

    /**
     * Gets listener.
     */
    public ImageListener getListener()
    {
      return this.listener;
    }

  /**
   * Sets flags.
   */
  public final void setFlags(int value)
  {
    this.flags = value;
  }

  /**
   * Gets a value indicating whether this image is visible.
   */
  public final boolean isVisible()
  {
    return this.visible;
  }

    /**
     * Gets handler.
     */
    public ImageHandler getHandler()
    {
      return this.handler;
    }

  /**
   * Specifies the palette for the image codec
   */
  public ArgbPaletteSource getPalette()
  {
    return this.palette;
  }

  /**
   * Sets a value indicating whether this image is visible.
   */
  public final void setVisible(boolean value)
  {
    this.visible = value;
  }

    /**
     * Determines whether the specified feature is supported.
     */
    public boolean isSupported(long feature)
    {
      // The lookup key uses the runtime class's simple name, so each subclass is checked under its
      // own name. The feature number is mapped to a name through CodecBase.getName with
      // ObjectSource.
      return Messages.isFeatureEnabled(this.getClass().getSimpleName(), CodecBase.getName(ObjectSource.class, feature), (short)4);
    }
    /**
     * Gets settings for image.
     */
    public Resolution getSettings()
    {
      return this.settings;
    }

    /**
     * Gets the listener told of each step of a load, creation or save.
     */
    public ProgressHandler getProgressHandler()
    {
      return this.progressHandler;
    }

    /**
     * Sets the listener told of each step of a load, creation or save.
     */
    public void setProgressHandler(ProgressHandler value)
    {
      this.progressHandler = value;
    }
}
