/*
 * Models a GIF file as a logical screen descriptor, an optional global color table and an ordered
 * list of GIF blocks, one of which may be the active frame. The constructor adopts each block as
 * owned by this image and reads metadata from a matching XMP application extension. Save replaces
 * every XMP extension with one rebuilt from the current metadata, then writes screen, color table,
 * blocks and an optional trailer. Size, alpha and pixel queries go to the active frame, with the
 * screen as fallback for size. Public mutators take the lock and call beginAccess/endAccess around
 * the unlocked helpers, and FrameAdapter routes pixel transfer to whichever frame is active when
 * called.
 */
package app.gif.image;

import app.image.model.ArgbPaletteSource;
import app.image.model.BitWriter;
import app.image.model.ByteBuffer;
import app.image.model.Canvas;
import app.image.model.Color;
import app.image.model.FrameLike;
import app.image.model.FramePixelSource;
import app.image.model.ImageBase;
import app.image.model.ImageBlock;
import app.image.model.ImageSettings;
import app.image.model.PixelBuffer;
import app.image.model.RasterImage;
import app.imaging.lib.core.internal.common.xmp.XmpParser;
import app.graph.io.base.errors.IllegalValueException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.imaging.lib.core.internal.common.gifio.ColorTableWriter;
import app.imaging.lib.core.internal.common.gifio.ScreenDescriptor;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;
import app.imaging.lib.core.internal.common.streams.StreamFinisher;
import app.render.util.BlockUtils;
import app.imaging.lib.core.internal.common.codec.TextDecoder;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.image.io.ByteArrayReader;
import app.paint.engine.core.io.ByteSink;
import app.imaging.lib.core.gifblocks.ApplicationExtension;
import app.imaging.lib.core.gifblocks.GifFrame;
import app.image.metadata.Metadata;
import app.imaging.lib.core.exceptions.StateException;
import pdf.library.core.base.runtime.system.collections.ObjectList;

/**
 * Represents a GIF image consisting of multiple images and optional
 * application data.
 */
public final class GifImage extends RasterImage {
  /**
   * Its width and height answer size queries when there is no active frame. Its background index
   * drives buildBackgroundColor, and it is the first thing written on save.
   */
  private final ScreenDescriptor
        screen;
  /**
   * Order here is the order blocks are written. Every block that is an ImageBase has its container
   * set to this image while it is in the list.
   */
  private final ObjectList<GifBlock> blocks;
  /**
   * When true, writeTo ends the stream with the trailer byte after all blocks.
   */
  private boolean writeTrailer;
  /**
   * May be null. It is cleared when its block is removed or the image is disposed, and several
   * members use it without a null check.
   */
  private GifFrame activeFrame;

  /**
   * Creates new GIF image.
   */
  private GifImage(
    ScreenDescriptor screen,
    GifBlock[] blocks,
    ArgbPaletteSource colorTable,
    boolean writeTrailer,
    GifFrame activeFrame) {
    // The palette goes to the base class first, so getPalette is available to later steps such
    // as buildBackgroundColor and writeTo.
    super(colorTable);
    this.blocks = new ObjectList<GifBlock>();
    this.screen = screen;
    // setup existing blocks
    for (int i = 0; i < blocks.length; i++) {
      GifBlock block = blocks[i];
      // getAs yields null for blocks that are not of the requested type, so only ImageBase blocks
      // get their container set.
      ImageBase owner = BlockUtils.cast(block, ImageBase.class);
      if (owner != null) {
        owner.setContainer(this);
      }
      // Check for XMP data
      ApplicationExtension xmpExtension = BlockUtils.cast(block,
                                                   ApplicationExtension.class);
      if (xmpExtension != null) {
        try {
          // A block counts as XMP only when its name is "XMP Data" and its three-byte auth code
          // matches the encoded "XMP" byte for byte. The same test is repeated in writeTo.
          byte[] authCode = xmpExtension.getAuthCode(),
            xmp = ByteEncoder.getInstance().encode("XMP");
          if ("XMP Data".equals(xmpExtension.getName()) &&
              authCode != null && authCode.length == 3 &&
              (authCode[0] & 0xFFFF) == (xmp[0] & 0xFFFF) &&
              (authCode[1] & 0xFFFF) == (xmp[1] & 0xFFFF) &&
              (authCode[2] & 0xFFFF) == (xmp[2] & 0xFFFF)) {
            byte[] data = xmpExtension.getData();
            // the last 257 bytes are not part of the XMP text
            if (data.length - 257 > 0) {
              // For example, a 300-byte payload decodes only its first 43 bytes. A payload of 257
              // bytes or fewer is ignored and leaves the metadata unset.
              TextDecoder decoder = new TextDecoder(ByteEncoder.getInstance());
              String text;
              ByteSink input = new ByteArrayReader(data);
              try {
                text = decoder.decode(input, data.length - 257);
              } finally {
                // The reader is disposed even when decoding throws, and the exception then falls
                // through to the catch below.
                input.dispose();
              }
              // Each matching block overwrites metadataNode, so when several XMP blocks exist the
              // last one read wins.
              this.metadataNode = new XmpParser(text).parse();
            }
          }
        } catch (RuntimeException xmpError) {
          // unreadable XMP data is skipped
        }
      }
    }
    // The blocks are added only after the loop, in the caller's order, so a block that throws
    // during XMP parsing is still kept.
    this.blocks.addAll(java.util.Arrays.asList(blocks));
    this.writeTrailer = writeTrailer;
    this.activeFrame = activeFrame;
    // Pixel loading and frame writing in the base class go through this adapter, which always asks
    // the current active frame.
    this.assignSource(new FrameAdapter(this));
  }

  /**
   * Callers must already hold the lock and access. It throws on null or on an ImageBase block
   * owned by another image, releases ownership, and resets activeFrame when the active frame
   * itself is removed.
   */
  private void removeBlockUnlocked(GifBlock block) {
    this.ensureEditable();
    if (block == null) {
      throw new NullArgumentException("block");
    }
    ImageBase owner = BlockUtils.cast(block, ImageBase.class);
    if (owner != null && owner.getContainer() != this) {
      throw new IllegalValueException("block",
                                      "The block does not belong to the " +
                                      "current GIF image.");
    }
    this.blocks.remove(block);
    if (owner != null) {
      owner.setContainer(null);
    }
    if (this.activeFrame == block) {
      this.activeFrame = null;
    }
  }

  /**
   * Accepts blocks with no container or already owned by this image and rejects those owned
   * elsewhere. Blocks that are not ImageBase skip the ownership check entirely.
   */
  private void addBlockUnlocked(GifBlock block) {
    this.ensureEditable();
    if (block == null) {
      throw new NullArgumentException("block");
    }
    ImageBase owner = BlockUtils.cast(block, ImageBase.class);
    if (owner != null) {
      if (owner.getContainer() != null) {
        if (owner.getContainer() != this) {
          throw new IllegalValueException(
            "block",
            "The block belongs to other image and cannot be " +
            "added to this GIF image.");
        }
      }
    }
    this.blocks.add(block);
    if (owner != null) {
      owner.setContainer(this);
    }
  }

  /**
   * Only entry point for construction, passing every argument straight to the private constructor.
   */
  public static GifImage create(ScreenDescriptor screen,
                                GifBlock[] blocks,
                                ArgbPaletteSource colorTable,
                                boolean writeTrailer,
                                GifFrame activeFrame) {
    return new GifImage(screen,
                        blocks,
                        colorTable,
                        writeTrailer,
                        activeFrame);
  }

  @Override
  public final boolean isAlphaSupported() {
    // Requires an active frame; there is no fallback to the screen here.
    return this.activeFrame.isAlphaSupported();
  }

  public final boolean hasGlobalColorTable() {
    return this.screen.hasGlobalColors();
  }

  /**
   * Gets the metadata read from the XMP block, if any.
   */
  @Override
  public final Metadata getMetadata() {
    return this.metadataNode;
  }

  @Override
  protected final void writeTo(ByteSink sink) {
    // The image is checked as editable and prepared before any byte is written, so a failed check
    // leaves the sink untouched.
    this.ensureEditable();
    this.prepareWrite();
    ByteBuffer buffer = new ByteBuffer(sink);
    try {
      this.screen.write(buffer);
      if (this.getPalette() != null) {
        ColorTableWriter.write(buffer, this.getPalette());
      }
      // Matching XMP blocks are collected first and removed afterwards, so the block list is never
      // changed while it is being enumerated.
      ObjectList<GifBlock> ephemeralBlocks =
        new ObjectList<GifBlock>();
      byte[] xmpId = ByteEncoder.getInstance().encode("XMP");
      ObjectList.Enumerator<GifBlock> blockEnumerator = this.blocks.enumerator();
      try {
        while (blockEnumerator.hasNext()) {
          ApplicationExtension xmpExtension = BlockUtils.cast(blockEnumerator.next(),
                                                       ApplicationExtension.class);
          if (xmpExtension != null) {
            byte[] authCode = xmpExtension.getAuthCode();
            if ("XMP Data".equals(xmpExtension.getName()) &&
                authCode != null && authCode.length == 3 &&
                (authCode[0] & 0xFF) == (xmpId[0] & 0xFF) &&
                (authCode[1] & 0xFF) == (xmpId[1] & 0xFF) &&
                (authCode[2] & 0xFF) == (xmpId[2] & 0xFF)) {
              ephemeralBlocks.add(xmpExtension);
            }
          }
        }
      } finally {
        if (BlockUtils.isInstance(blockEnumerator, Disposable.class)) {
          blockEnumerator.dispose();
        }
      }
      ObjectList.Enumerator<GifBlock> ephemeralEnumerator = ephemeralBlocks.enumerator();
      try {
        while (ephemeralEnumerator.hasNext()) {
          // Removal goes through the ownership-checked helper, which also releases each block's
          // container.
          this.removeBlockUnlocked(ephemeralEnumerator.next());
        }
      } finally {
        if (BlockUtils.isInstance(ephemeralEnumerator, Disposable.class)) {
          ephemeralEnumerator.dispose();
        }
      }
      // The block list is changed permanently. Old XMP blocks stay removed, and when metadataNode
      // is null the saved file has no XMP at all. A new block is appended, so it is written after
      // every frame.
      if (this.metadataNode != null) {
        String xmp = this.metadataNode.toXmp();
        byte[] data = ByteEncoder.getInstance().encode(xmp);
        ApplicationExtension xmpExtension = new ApplicationExtension();
        xmpExtension.setName("XMP Data");
        xmpExtension.setAuthCode(xmpId);
        xmpExtension.setData(data);
        this.addBlockUnlocked(xmpExtension);
      }
      // Blocks are written in list order through the buffer's writer, including any XMP block just
      // appended.
      ObjectList.Enumerator<GifBlock> writeEnumerator = this.blocks.enumerator();
      try {
        while (writeEnumerator.hasNext()) {
          writeEnumerator.next().writeBlock(buffer.getWriter());
        }
      } finally {
        if (BlockUtils.isInstance(writeEnumerator, Disposable.class)) {
          writeEnumerator.dispose();
        }
      }
      if (this.writeTrailer) {
        // GIF trailer byte
        buffer.writeByte((byte) 59);
      }
      // This cuts the output length to the current position, so bytes beyond what was written are
      // not kept.
      buffer.setLength(buffer.getPosition());
    } finally {
      // The buffer is closed even if finishing it throws.
      try {
        StreamFinisher.finish(buffer);
      } finally {
        buffer.close();
      }
    }
  }

  /**
   * Obtains array of blocks from this GIF image.
   */
  public final GifBlock[] getBlocks() {
    // Takes the lock and access around copyBlocks, which does neither itself.
    synchronized (this.lock) {
      try {
        this.beginAccess();
        return this.copyBlocks();
      } finally {
        this.endAccess();
      }
    }
  }

  /**
   * Obtains array of blocks from this GIF image (not synchronized).
   */
  public final GifBlock[] copyBlocks() {
    // Callers must synchronize themselves; allBlocksValid and finish use this while holding, or
    // without holding, the lock.
    return this.blocks.toArray(new GifBlock[]{});
  }

  @Override
  protected final void onPaletteChanging(
    ArgbPaletteSource oldPalette,
    ArgbPaletteSource newPalette) {
    if (newPalette != null) {
      // Only sizes 2, 4, 8 and so on up to 256 are allowed. For example, 16 entries pass and 24
      // throw. A null palette skips the check and is passed on.
      if (newPalette.getEntryCount() != 2 &&
          newPalette.getEntryCount() != 4 &&
          newPalette.getEntryCount() != 8 &&
          newPalette.getEntryCount() != 16 &&
          newPalette.getEntryCount() != 32 &&
          newPalette.getEntryCount() != 64 &&
          newPalette.getEntryCount() != 128 &&
          newPalette.getEntryCount() != 256) {
        throw new StateException(
          "The color palette cannot be changed as " +
          "palette specified should contain " +
          "entries count equal to power of 2. " +
          "Minimal palette size is 2, maximal is 256.");
      }
    }
    super.onPaletteChanging(oldPalette, newPalette);
  }

  @Override
  public final long getFileFormat() {
    return 4L;
  }

  /**
   * Bits per pixel: the bits an index into the colour table takes, from 1 for two colours to 8.
   */
  @Override
  public final int getBitsPerPixel() {
    ArgbPaletteSource table = this.getPalette();
    int bits = 1;
    while (table != null && (1 << bits) < table.getEntryCount()) {
      bits++;
    }
    return bits;
  }

  @Override
  protected final void onPaletteChanged(
    ArgbPaletteSource oldPalette,
    ArgbPaletteSource newPalette) {
    // The screen descriptor gets the new palette before the base class records it.
    this.screen.setPalette(newPalette);
    super.onPaletteChanged(oldPalette, newPalette);
  }

  @Override
  public final boolean allBlocksValid() {
    // Works on a snapshot. Only ImageBlock entries are checked, and the first invalid one stops
    // the loop. An image with no image blocks counts as valid.
    GifBlock[] blocks = this.copyBlocks();
    boolean valid = true;
    // Return false if any of the blocks are not valid
    for (int i = 0; i < blocks.length; i++) {
      if (blocks[i] instanceof ImageBlock) {
        valid = ((ImageBlock) blocks[i]).allBlocksValid();
        if (!valid) {
          break;
        }
      }
    }
    return valid;
  }

  @Override
  protected final void disposeInternal() {
    // Each disposable block is disposed and the list is cleared under the lock. activeFrame is
    // then dropped and the base class disposes its own content last.
    synchronized (this.lock) {
      try {
        this.beginAccess();
        ObjectList.Enumerator<GifBlock> enumerator = this.blocks.enumerator();
        try {
          while (enumerator.hasNext()) {
            Disposable disposable = BlockUtils.cast(enumerator.next(),
                                                                     Disposable.class);
            if (disposable != null) {
              disposable.dispose();
            }
          }
        } finally {
          if (BlockUtils.isInstance(enumerator, Disposable.class)) {
            enumerator.dispose();
          }
        }
        this.blocks.clear();
      } finally {
        this.endAccess();
      }
    }
    this.activeFrame = null;
    super.disposeInternal();
  }

  public final void removeBlock(GifBlock block) {
    synchronized (this.lock) {
      try {
        this.beginAccess();
        this.removeBlockUnlocked(block);
      } finally {
        this.endAccess();
      }
    }
  }

  @Override
  public final int getFrameLeft() {
    // The field is read once into a local, so the null check and the call use the same frame; with
    // no frame the left offset is 0.
    GifFrame activeFrame = this.activeFrame;
    return activeFrame != null ? activeFrame.getFrameLeft() : 0;
  }

  /**
   * Gets active GIF frame.
   */
  public final GifFrame getActiveFrame() {
    return this.activeFrame;
  }

  @Override
  public final int getHeight() {
    // Frame size wins over screen size; the screen is used only when no frame is active.
    GifFrame activeFrame = this.activeFrame;
    if (activeFrame != null) {
      return activeFrame.getHeight();
    }
    return this.screen.getHeight();
  }

  @Override
  public final int getWidth() {
    GifFrame activeFrame = this.activeFrame;
    if (activeFrame != null) {
      return activeFrame.getWidth();
    }
    return this.screen.getWidth();
  }

  @Override
  public final boolean hasBackgroundFill() {
    Color backColor = this.buildBackgroundColor();
    if (!Color.same(backColor, Color.blank())) {
      return true;
    }
    return false;
  }

  @Override
  public final Color getDefaultColor() {
    return this.activeFrame.getDefaultColor();
  }

  /**
   * Runs under the lock and has no null check. Ownership follows the same rule as
   * addBlockUnlocked, and index is passed straight to the list.
   */
  public final void insertBlock(int index, GifBlock block) {
    synchronized (this.lock) {
      this.ensureEditable();
      ImageBase owner = BlockUtils.cast(block, ImageBase.class);
      if (owner != null && owner.getContainer() != null) {
        if (owner.getContainer() != this) {
          throw new IllegalValueException(
            "block",
            "The block belongs to other image and cannot be " +
                "inserted into this GIF image.");
        }
      }
      this.blocks.add(index, block);
      if (owner != null) {
        owner.setContainer(this);
      }
    }
  }

  @Override
  public final void finish() {
    synchronized (this.lock) {
      try {
        this.beginAccess();
        // Works on a snapshot, finishing only the ImageBlock entries in list order.
        GifBlock[] blocks = this.copyBlocks();
        for (int i = 0; i < blocks.length; i++) {
          if (blocks[i] instanceof ImageBlock) {
            ((ImageBlock) blocks[i]).finish();
          }
        }
      } finally {
        this.endAccess();
      }
    }
  }

  /**
   * Adds specified GIF block to the image.
   */
  public final void addBlock(GifBlock block) {
    synchronized (this.lock) {
      try {
        this.beginAccess();
        this.addBlockUnlocked(block);
      } finally {
        this.endAccess();
      }
    }
  }

  @Override
  public final void setData(Object data) {
    // The image's own data is set first, then the same object is passed to every GifFrame block.
    super.setData(data);
    ObjectList.Enumerator<GifBlock> enumerator = this.blocks.enumerator();
    try {
      while (enumerator.hasNext()) {
        RasterImage frame = BlockUtils.cast(enumerator.next(), GifFrame.class);
        if (frame != null) {
          frame.setData(data);
        }
      }
    } finally {
      if (BlockUtils.isInstance(enumerator, Disposable.class)) {
        enumerator.dispose();
      }
    }
  }

  @Override
  public final Color buildBackgroundColor() {
    Color result = Color.blank();
    // Masking makes the stored byte an index from 0 to 255; a stored -1 becomes 255. An index
    // outside the table, or no table at all, leaves the blank color.
    int i = this.screen.getBackgroundIndex() & 0xFF;
    if (this.getPalette() != null) {
      if (i < this.getPalette().getEntryCount()) {
        this.getPalette().colorAt(i).copyTo(result);
      }
    }
    return result;
  }

  /**
   * Sets the metadata that is written as an XMP block on save.
   * @param value Metadata to be set.
   */
  @Override
  public final void setMetadata(Metadata value) {
    // Takes effect only at the next writeTo, where it replaces all XMP blocks.
    this.metadataNode = value;
  }

  @Override
  protected final void processPixels(Canvas target,
                                     int[] pixels) {
    // Pixels are saved only into the active frame; other frames are left unchanged.
    RasterImage frame = this.activeFrame;
    if (frame == null) {
      throw new StateException(
        "Cannot save pixels as no active GIF frame exists. " +
            "Select an active frame first.");
    }
    frame.setPixels(target.copy(), pixels);
  }

  @Override
  public final void resize(int w, int h, int value) {
    synchronized (lock) {
      try {
        this.beginAccess();
        this.ensureEditable();
        // Both values must be at least 1; the checks run before any frame is touched.
        if (w <= 0) {
          throw new IllegalValueException("newWidth",
              "The new width should be positive number and at least 1.");
        }
        if (h <= 0) {
          throw new IllegalValueException("newHeight",
              "The new height should be positive number and at least 1.");
        }
        ObjectList.Enumerator<GifBlock> enumerator = this.blocks.enumerator();
        try {
          while (enumerator.hasNext()) {
            // Every GifFrame block receives the same three arguments, not only the active frame.
            FrameLike frame = BlockUtils.cast(enumerator.next(), GifFrame.class);
            if (frame != null) {
              frame.resize(w, h, value);
            }
          }
        } finally {
          if (BlockUtils.isInstance(enumerator, Disposable.class)) {
            enumerator.dispose();
          }
        }
        // The screen takes the values after BlockUtils.fitBits with 9, and this happens after all
        // frames are updated.
        this.screen.setWidth(BlockUtils.fitBits(w, 9));
        this.screen.setHeight(BlockUtils.fitBits(h, 9));
      } finally {
        endAccess();
      }
    }
  }

  @Override
  protected final boolean hasFeature(int id) {
    // Ids 1 and 2 are always reported as supported; every other id goes to the base class.
    if (id == 2 ||
        id == 1) {
      return true;
    }
    return super.hasFeature(id);
  }

  /**
   * Reads image.activeFrame on every call, so it follows later changes to the active frame. Only
   * renderTo and supportsDirectWrite check it for null first.
   */
  static final class FrameAdapter implements FramePixelSource {
    private final GifImage image;

    public FrameAdapter(GifImage image) {
      this.image = image;
    }

    @Override
    public final ImageSettings getImageSettings() {
      return this.image.activeFrame.getImageSettings();
    }

    @Override
    public final void writeRectangle(Canvas target,
                                 ImageSettings settings,
                                 BitWriter writer) {
      this.image.activeFrame.writeRectangle(target.copy(),
                                            settings,
                                            writer);
    }

    @Override
    public final boolean supportsDirectWrite() {
      GifFrame activeFrame = this.image.activeFrame;
      return activeFrame != null && activeFrame.supportsDirectWrite();
    }

    @Override
    public final void renderTo(Canvas target,
                                 PixelBuffer buffer) {
      if (this.image.activeFrame == null) {
        throw new StateException(
          "Cannot load pixels as no active GIF " +
          "frame exists. " +
          "Select an active frame first.");
      }
      this.image.activeFrame.renderTo(target.copy(), buffer);
    }
  }
}
