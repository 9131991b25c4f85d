/*
 * Wraps a vector document as an image. Loading buffers the input, tries to parse it into a
 * document and otherwise keeps the raw buffered stream, then wraps either one in an ImageHolder
 * that supplies the size, the page and the inner image. The holder is the shared state that
 * rendering, option selection, resizing and disposal all read. renderTo draws the holder's page
 * through a VectorRenderer, and exportVector serializes another image's page through a
 * PageRenderer. resize rescales both the inner image and the page contents to the new size.
 */
package lib.svgdata;

import lib.imaging.sdk.engine.internal.common.rendering.VectorRenderer;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.imaging.error.UnsupportedFeatureException;
import app.render.errors.UnsupportedTypeException;
import lib.imaging.sdk.engine.internal.common.drawing.TransformMatrix;
import lib.imaging.sdk.engine.internal.common.document.ContentGroup;
import lib.imaging.sdk.engine.internal.common.document.SvgPage;
import lib.imaging.sdk.engine.internal.common.geometry.Vec2;
import lib.imaging.sdk.engine.internal.common.streams.NonClosingStream;
import lib.imaging.sdk.engine.internal.common.streams.StreamWrapper;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.render.text.Messages;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;
import lib.imaging.sdk.engine.internal.common.model.ParsedDocument;
import lib.imaging.sdk.engine.internal.common.loading.ImageHolder;
import lib.imaging.sdk.engine.internal.common.ioutil.Streams;
import app.render.util.BlockUtils;
import lib.imaging.sdk.engine.internal.common.parser.ParserFactory;
import lib.imaging.sdk.engine.internal.common.parser.ParserInit;
import lib.imaging.sdk.engine.internal.common.export.PageRenderer;
import app.imaging.engine.core.internal.common.system.MathUtils;
import app.image.jpeg.params.SvgOptions;
import lib.imaging.sdk.engine.options.PageLayoutOptions;
import app.image.jpeg.params.ScanSpec;
import lib.imaging.sdk.engine.options.SvgRasterizationOptions;
import app.image.jpeg.params.DocumentBase;
import app.image.io.ByteArrayReader;
import app.paint.engine.core.io.ByteSink;
import lib.imaging.sdk.engine.io.Labeled;
import lib.imaging.sdk.engine.io.SvgTextReader;
import app.image.model.ByteBuffer;
import app.image.model.FramePixelSource;
import app.image.model.ImageBase;
import app.image.model.ImageOptions;
import app.image.model.RasterImage;
import app.image.internal.core.common.Units;
import lib.imaging.sdk.engine.exceptions.ImageLoadException;

/// <summary>
/// Image backed by an SVG document.
/// Rendering and resizing operate on the held document and its image.
/// </summary>
public final class SvgImage extends ImageBase {
  /**
   * Set to true only by dispose and reported by isDisposed; disposeInternal does not change it.
   */
  private boolean closed = false;
  /**
   * Returned by getWidth; set by the constructors and initialize, and overwritten by resize.
   */
  private int width;
  private int height;
  /**
   * Obtained from the loader in initialize; the public constructor leaves it null, and every
   * member that dereferences it then fails.
   */
  private ImageHolder holder;

  /// <summary>
  /// Initializes a new instance of the <see cref="SvgImage"/> class with the given size.
  /// </summary>
  /// <param name="width">The image width.</param>
  /// <param name="height">The image height.</param>
  public SvgImage(SvgOptions options, int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Loads from a stream: buffers it, tries to parse a document, and builds the holder from the
   * document or else from the raw buffered stream.
   */
  private SvgImage(ByteSink stream) {
    if (stream == null) {
      throw new NullArgumentException("stream");
    }
    ByteBuffer buffer = new ByteBuffer(stream);
    ImageHolder holder;
    try {
      ParsedDocument doc = parseDocument(buffer);
      // parseDocument returns null when ParserFactory rejects the header, so the holder keeps the
      // buffered stream instead of a parsed document.
      holder = doc != null ? new ImageHolder(doc, null) : new ImageHolder(buffer.getSink(), null);
    } finally {
      // the buffer is left open for NonClosingStream sources
      if (!(stream instanceof NonClosingStream)) {
        // Runs in finally, so for other sources the buffer is also released when parsing throws.
        Streams.closeQuietly(buffer);
      }
    }

    // The size comes from the holder; initialize then confirms the holder type.
    initialize(holder, holder.getWidth(), holder.getHeight());
  }

  /// <summary>
  /// Exports <paramref name="vector"/> into <paramref name="output"/> in SVG format,
  /// using the rasterization options held by <paramref name="options"/>.
  /// </summary>
  /// <param name="output">The stream to write data to.</param>
  /// <param name="vector">The vector image to export.</param>
  /// <param name="options">
  /// The options; their rasterization options must be <see cref="SvgRasterizationOptions"/>.
  /// </param>
  /// <exception cref="UnsupportedTypeException">
  /// The rasterization options are not <see cref="SvgRasterizationOptions"/> or the page size is not positive.
  /// </exception>
  public static void exportVector(ByteSink output, RasterImage vector, SvgOptions options) {
    // find yields null unless the filter is SvgRasterizationOptions, and that case is rejected
    // next.
    DocumentBase svgOptions = BlockUtils.cast(options.getFilter(), SvgRasterizationOptions.class);
    if (svgOptions == null) {
      throw new UnsupportedTypeException("VectorRasterizationOptions is not SvgRasterizationOptions");
    }
    // Both page dimensions must be positive; for example a 0 by 600 page throws.
    if (svgOptions.getWidth() <= 0 || svgOptions.getHeight() <= 0) {
      throw new UnsupportedTypeException("Page size incorrect.");
    }
    PageRenderer renderer = new PageRenderer(vector, 1);
    // The page is serialized to text using the options' page height and width, then encoded to
    // bytes.
    String page = ParserInit.serialize(renderer.withOptions(svgOptions), false, options.getFilter().getHeight(), options.getFilter().getWidth());
    byte[] data = ByteEncoder.getInstance().encode(page);
    // Writes the whole array from offset 0; the output is not closed here.
    output.write(data, 0, data.length);
  }

  private SvgImage(int width, int height, FramePixelSource loader) {
    initialize(loader, width, height);
  }

  /**
   * The size fields are assigned before the loader check, so they are already set when
   * ImageLoadException is thrown for a loader that is not an ImageHolder.
   */
  private void initialize(FramePixelSource loader, int width, int height) {
    this.width = width;
    this.height = height;
    holder = BlockUtils.cast(loader, ImageHolder.class);
    if (holder == null) {
      throw new ImageLoadException("Can't initialize SVG image with data loader other than SvgDataLoader");
    }
  }

  /// <summary>
  /// Renders the image document into <paramref name="output"/> using the given options.
  /// </summary>
  /// <param name="output">The stream to write to.</param>
  /// <param name="image">The image to render.</param>
  /// <param name="options">The options supplying page size and rasterization options.</param>
  public static void renderTo(ByteSink output, SvgImage image, SvgOptions options) {
    // Parser setup runs before the renderer is built on the output with the options' page height.
    ParserInit.init();
    VectorRenderer vectorizer = new VectorRenderer(output, options.getFilter().getHeight());

    // Renders the page from getDocument together with the page width and the options' filter.
    vectorizer.render(image.getDocument(), options.getFilter().getWidth(), image, options.getFilter());
  }

  /// <summary>
  /// Loads an <see cref="SvgImage"/> from the stream.
  /// </summary>
  /// <param name="stream">The stream containing the image data.</param>
  /// <returns>Created <see cref="SvgImage"/> instance.</returns>
  public static SvgImage load(ByteSink stream) {
    return new SvgImage(stream);
  }

  /// <summary>
  /// Creates a new <see cref="SvgImage"/> instance with the specified loader.
  /// </summary>
  /// <param name="width">The image width.</param>
  /// <param name="height">The image height.</param>
  /// <param name="loader">The data loader. Must be an <see cref="ImageHolder"/>.</param>
  /// <returns>Created <see cref="SvgImage"/> instance.</returns>
  public static SvgImage create(int width, int height, FramePixelSource loader) {
    return new SvgImage(width, height, loader);
  }

  /// <summary>
  /// Tries to parse an SVG document from the buffered stream.
  /// </summary>
  /// <param name="stream">The stream containing an SVG.</param>
  /// <returns>The parsed document, or null if parsing fails.</returns>
  public static ParsedDocument parseDocument(ByteBuffer stream) {
    // Seeks to 0, so the whole underlying stream is read from its start regardless of the
    // current position.
    stream.getSink().setPosition(0L);
    byte[] data = new byte[(int) stream.getSink().getLength()];
    stream.getSink().read(data, 0, data.length);
    // The parser reads an in-memory copy, so parsing does not move the buffered stream.
    ByteArrayReader substream = new ByteArrayReader(data);
    try {
      SvgTextReader parser = new SvgTextReader(substream, ByteEncoder.getInstance());
      try {
        String head = parser.readText();
        ParsedDocument result;
        try {
          // Any RuntimeException from parsing yields null; the finally blocks still close the
          // parser and the substream.
          result = ParserFactory.parse(head);
        } catch (RuntimeException e) {
          return null;
        }
        // The label is looked up on the original stream chain, not on the copy.
        result.label = findLabel(stream.getSink());
        return result;
      } finally {
        parser.close();
      }
    } finally {
      substream.dispose();
    }
  }

  /**
   * Walks the stream chain: it returns the label when the current stream is Labeled, otherwise
   * follows an StreamWrapper to its target, and returns Messages.DEFAULT_LABEL when neither is found.
   */
  private static String findLabel(ByteSink stream) {
    for (; ; )
      {
        Labeled label = BlockUtils.cast(stream, Labeled.class);
        if (label != null) {
          return label.getLabel();
        }
        StreamWrapper ref = BlockUtils.cast(stream, StreamWrapper.class);
        if (ref == null) {
          return Messages.DEFAULT_LABEL;
        }

    stream = ref.target();
      }
  }

  /// <inheritdoc />
  @Override protected final synchronized void writeTo(ByteSink stream) {
    // Builds fresh SvgRasterizationOptions sized to the image in points, so render options set
    // earlier on the holder are not passed here.
    DocumentBase filter = new SvgRasterizationOptions();
    filter.setSize(Units.toPoints(getSize()));

    SvgOptions options = new SvgOptions();
    options.setFilter(filter);
    // The disposal check runs after the options are built and before anything is written.
    checkNotDisposed();
    renderTo(stream, this, options);
  }

  @Override
  public final long getFileFormat() {
    return 16384;
  }

  /**
   * Returns the holder's inner image, which getSaveTarget, dispose, setData and resize all act on.
   */
  public final ImageBase getImage() {
    return holder.getImage();
  }

  /// <summary>
  /// Gets a value indicating whether this <see cref="SvgImage"/>
  /// was disposed by call to <see cref="dispose()"/>.
  /// </summary>
  @Override
  public final boolean isDisposed() {
    return closed;
  }

  @Override
  protected final void disposeInternal()
  {
    // Disposes the inner image only when it is Disposable, then hands off to the base class.
    ImageHolder h = holder;
    if (h != null)
    {
      Disposable disposable = BlockUtils.cast(h.getImage(), Disposable.class);
      if (disposable != null)
      {
        disposable.dispose();
      }
    }
    super.disposeInternal();
  }

  /// <summary>
  /// Not supported.
  /// </summary>
  /// <exception cref="UnsupportedFeatureException">Always thrown.</exception>
  @Override public final int getBitsPerPixel() {
    throw new UnsupportedFeatureException();
  }

  /// <summary>
  /// Gets the height for current image.
  /// </summary>
  /// <value>The height of the image, in pixels.</value>
  @Override public final int getHeight() {
    return height;
  }

  /// <summary>
  /// Gets the width for current image.
  /// </summary>
  /// <value>The width of the image, in pixels.</value>
  @Override public final int getWidth() {
    return width;
  }

  /// <summary>
  /// Sets the rendering options, used when rasterizing vector images with this instance.
  /// </summary>
  /// <param name="svgFilter">The vector rasterization options.</param>
  public final synchronized void setRenderOptions(DocumentBase svgFilter) {
    // Options are stored in the holder, so this requires an instance built by load or create.
    holder.setOptions(svgFilter);
  }

  /// <inheritdoc />
  @Override protected final ImageBase getSaveTarget(ImageOptions options) {
    // PageLayoutOptions, SvgOptions and ScanSpec keep this image; any other options select the
    // inner image.
    ImageBase result;
    if (BlockUtils.isInstance(options, PageLayoutOptions.class)
        || BlockUtils.isInstance(options, SvgOptions.class)
        || BlockUtils.isInstance(options, ScanSpec.class)) {
      result = this;
    } else {
      result = holder.getImage();
    }

    // update rendering options for this image
    if (result == holder.getImage()) {
      setRenderOptions(options.getFilter());
    }

    return result;
  }

  /// <summary>
  /// Releases the resources held by this image, including the held image.
  /// </summary>
  @Override
  public final void dispose() {
    // releaseResources runs on every call; the steps after the closed check run once, clearing the
    // holder options before disposing the inner image.
    releaseResources();
    if (closed) {
      return;
    }
    holder.setOptions(null);
    holder.getImage().dispose();
    this.closed = true;
  }

  /// <inheritdoc />
  @Override public final void setData(Object value) {
    // Data goes to the inner image when there is one, and is always stored on the base as well.
    if (holder.getImage() != null) {
      holder.getImage().setData(value);
    }
    super.setData(value);
  }

  /**
   * Returns null when there is no holder.
   */
  public final SvgPage getDocument() {
    ImageHolder h = holder;
    return h != null ? h.getPage() : null;
  }

  /// <inheritdoc />
  @Override
  public final void resize(int width, int height, int mode) {
    // Stores the new size and resizes the inner image before scaling the page to match.
    this.width = width;
    this.height = height;
    holder.getImage().setSize(width, height);

    // scale document
    SvgPage doc = getDocument();
    int pageWidth = doc.getPageWidth();
    int pageHeight = doc.getPageHeight();
    // Example: a 200 by 100 page resized to 400 by 50 gives scaleX 2 and scaleY 0.5, so the media
    // box becomes ceil(200)*2 = 400 by ceil(100)*0.5 = 50.
    float scaleX = (float) width / pageWidth;
    float scaleY = (float) height / pageHeight;
    doc.setMediaBox(
        new Vec2((float) MathUtils.ceil(pageWidth) * scaleX, (float) MathUtils.ceil(pageHeight) * scaleY));

    int length = doc.getContentCount();
    ContentGroup group;
    // A single ContentGroup is reused. Otherwise all contents are moved into a new group with a
    // TransformMatrix matrix, and the page keeps only that group, so one transform scales everything.
    if (length == 1 && BlockUtils.isInstance(doc.getContent(0), ContentGroup.class)) {
      group = (ContentGroup) doc.getContent(0);
    } else {
      group = new ContentGroup();
      group.setMatrix(new TransformMatrix());
      for (int i = 0; i < length; i++) {
        group.add(doc.getContent(i));
      }
      doc.clearContents();
      doc.add(group);
    }
    // z is scaled by 1, so only x and y change.
    group.getTransform().scale(scaleX, scaleY, 1);
  }
}
