/*
 * Models an EPS document as a frame whose size, pixel depth and drawing all come from an embedded
 * raster preview, while it also holds the document's descriptive fields, raw bytes and property
 * maps. Subclasses supply the preview list and say whether a raster preview exists. Width, height
 * and bits per pixel first check hasRasterPreview, then read from getPreview(null); drawPreview
 * uses the preview returned for the given options. selectBestPreview ranks previews by width.
 * Metadata and props pass through copy() on the way in, and disposal also disposes
 * the held parent.
 */
package app.imaging.eps;

import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.render.util.BlockUtils;
import app.imaging.engine.core.internal.common.system.Disposable;
import java.util.UUID;
import app.render.text.Messages;
import com.imaging.core.internal.container.ParentImage;
import com.imaging.core.internal.errors.PreviewUnavailableException;
import app.paint.engine.core.io.ByteSink;
import app.image.model.Canvas;
import app.image.model.FrameLike;
import app.image.model.ImageBase;
import app.image.model.ImageOptions;
import com.imaging.core.internal.image.PropertyMap;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import pdf.library.core.base.runtime.system.collections.ObjectList.Enumerator;

public abstract class AbstractEpsImage extends FrameLike {
    private int flags;
    private String creator;
    private String copyright;
    private ParentImage parent;
    private String title;
    private long offset;

    private String header;
    private String subject;
    /**
     * Held by reference: getData returns the same array that setData stored, so later changes to
     * it by a caller show through.
     */
    private byte[] data;
    /**
     * initDefaults replaces this when the title is empty, and that id's text becomes the
     * default title.
     */
    private UUID documentId = new UUID(0L, 0L);

    private PropertyMap metadata = new PropertyMap();
    private Integer previewIndex = null;

    /// Sets the preview index.
    public final void setPreviewIndex(Integer previewIndex) {
        this.previewIndex = previewIndex;
    }
    private PropertyMap props = new PropertyMap();

    private Integer lastIndex = null;
    /**
     * When depth is true, defaults are filled in during construction; the field initializers above
     * have already run, so the id and both maps exist by then.
     */
    protected AbstractEpsImage(boolean depth) {
        if (depth) {
            initDefaults();
        }
    }
    /// Document Title
    public final void setTitle(String title) {
        this.title = title;
    }
    /// Document Copyright string
    public final void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    /**
     * Always throws, whatever stream is passed; this image cannot be exported to EPS.
     */
    @Override
    public final void writeTo(ByteSink stream) {
        throw new NotSupportedException("Corvexa.Graphics doesn't support export to EPS for now");
    }
    /// Gets a copy of the metadata.
    public final PropertyMap getMetadata() {
        return metadata.copy();
    }
    /// Gets the data.
    public final byte[] getData() {
        return data;
    }
    /// Sets the offset.
    public final void setOffset(long offset) {
        this.offset = offset;
    }
    /// Document Creator
    public final void setCreator(String creator) {
        this.creator = creator;
    }
    /**
     * Fixed at 256 * 1024 = 262144.
     */
    @Override
    public long getChunkSize() {
        return 256 * 1024;
    }
    /// Sets the data.
    public final void setData(byte[] data) {
        this.data = data;
    }
    /// Gets the offset.
    public final long getOffset() {
        return offset;
    }
    /// Document Title
    public final String getTitle() {
        return title;
    }
    /// Gets the preview index.
    public final Integer getPreviewIndex() {
        return previewIndex;
    }

    /**
     * Disposes the parent once and clears the reference so a repeated release does not dispose it
     * again, then lets the base class release its own resources.
     */
    @Override
    protected void releaseResources() {
        if (this.parent != null) {
            this.parent.dispose();
            this.parent = null;
        }
        super.releaseResources();
    }
    public abstract boolean hasRasterPreview();

    /**
     * The preview set by setPreviewIndex, or else the best preview; the options do not change the
     * choice.
     */
    protected ImageBase getPreview(ImageOptions options) {
        return previewIndex != null ? getPreviews().get(previewIndex) : selectBestPreview();
    }

    /**
     * Throws NotSupportedException when there is no raster preview; otherwise reports the bits
     * per pixel of the preview returned for null options.
     */
    @Override
    public int getBitsPerPixel() {
        if (!hasRasterPreview()) {
            throw new NotSupportedException("Currently only raster preview is supported, which is absent in the current image");
        }
        return getPreview(null).getBitsPerPixel();
    }

    /// Draws the preview selected for the given options.
    @Override
    public void saveToFormat(ByteSink destination, ImageOptions options, Canvas canvas) {
        ImageBase preview = getPreview(options);
        if (preview == null) {
            throw new PreviewUnavailableException("Currently only raster preview is supported, which is absent in the current image");
        }
        preview.saveToFormat(destination, options, canvas);
    }

    /// Gets the height of this image.
    @Override
    public int getHeight() {
        if (!hasRasterPreview()) {
            throw new NotSupportedException("Currently only raster preview is supported, which is absent in the current image");
        }
        return getPreview(null).getHeight();
    }

    /// Gets the width of this image.
    @Override
    public int getWidth() {
        if (!hasRasterPreview()) {
            throw new NotSupportedException("Currently only raster preview is supported, which is absent in the current image");
        }
        return getPreview(null).getWidth();
    }

    /// Gets the best preview inside the eps image.
    public final ImageBase selectBestPreview() {
        ObjectList<ImageBase> previews = getPreviews();

        // With no previews at all there is nothing to rank, so the result is null.
        if (previews.size() == 0) {

            return null;
        }

        // Previews with file format 32768 or more than one bit per pixel are collected in
        // largestPreviews; the others only raise maxWidth until the first such preview appears.
        // Example: widths 100 (one format), then 200 and 150 (three formats each) give maxWidth
        // 100, then a reset to 0 and 200, with both three-format previews collected.
        int maxWidth = 0;
        ObjectList<ImageBase> largestPreviews = new ObjectList<ImageBase>();

            Enumerator<ImageBase> iterator = previews.enumerator();
        try {
            while (iterator.hasNext()) {
                ImageBase preview = iterator.next();
                if (preview.getFileFormat() != 32768L && preview.getBitsPerPixel() <= 1) {
                    if (largestPreviews.size() != 0 || maxWidth >= preview.getWidth()) {
                        continue;
                    }

                } else {
                    // The first collected preview discards any width taken from uncollected
                    // previews, so from here on maxWidth only reflects collected ones.
                    if (largestPreviews.size() == 0) {

                        maxWidth = 0;
                    }

                    largestPreviews.addItem(preview);
                    if (maxWidth >= preview.getWidth()) {

                        continue;
                    }
                }

                maxWidth = preview.getWidth();


            }
        } finally {
            // The iterator is disposed only when it implements Disposable, and this runs even if
            // the loop throws.
            if (BlockUtils.isInstance(iterator, Disposable.class)) {
                iterator.dispose();
            }
        }
        // A single collected preview wins regardless of its width.
        if (largestPreviews.size() == 1) {

            return largestPreviews.get(0);
        }

        // With several collected previews the widest of them is returned, the first in list order
        // on a tie; with none collected, the widest of all previews. Null comes back only if no
        // width equals maxWidth.
        ObjectList<ImageBase> searchList = largestPreviews.size() > 1 ? largestPreviews : previews;
            Enumerator<ImageBase> searchIterator = searchList.enumerator();
        try {
            while (searchIterator.hasNext()) {
                ImageBase preview = searchIterator.next();
                if (preview.getWidth() == maxWidth) {

                    return preview;
                }
            }
        } finally {
            if (BlockUtils.isInstance(searchIterator, Disposable.class)) {
                searchIterator.dispose();
            }
        }
        return null;
    }

    public final void initDefaults() {
        setCopyright(Messages.isNullOrEmpty(copyright) ? "Corvexa.Graphics (c) Corvexa Group" : copyright);

        if (Messages.isNullOrEmpty(title)) {
            this.setDocumentId(UUID.randomUUID());

            title = documentId.toString();
        }

        header = Messages.isNullOrEmpty(header) ? "PS-Adobe-3.0 EPSF-3.0" : header;
    }

     public final String getHeader()
     {
         return header;
     }


    public final void setHeader(String header) {
        this.header = header;
    }
    /// Copyright content of the document
    public final String getCopyright() {
        return copyright;
    }

    /// All preview sections from the eps file.
    public abstract ObjectList<ImageBase> getPreviews();

    /// Bit flags
    public final int getFlags() {
        return flags;
    }

    public abstract int getPageCount();

    /// Bit flags
    public final void setFlags(int flags) {
        this.flags = flags;
    }


    /// Document Creator
    public final String getCreator() {
        return creator;
    }

    /**
     * Notifies the base class first, then hands the same sender to every preview so they update
     * along with this image.
     */
    @Override
    public void setData(Object sender) {
        super.setData(sender);
            Enumerator<ImageBase> iterator = getPreviews().enumerator();
        try {
            while (iterator.hasNext()) {
                ImageBase preview = iterator.next();
                preview.setData(sender);
            }
        } finally {
            if (BlockUtils.isInstance(iterator, Disposable.class)) {
                iterator.dispose();
            }
        }
    }


    /**
     * Stores the result of copy() instead of the argument itself; a null map fails with
     * NullPointerException.
     */
    public final void setMetadata(PropertyMap metadata) {
        this.metadata = metadata.copy();
    }

    public final void setParent(ParentImage parent) {
        this.parent = parent;
    }
    /// Gets a copy of the properties.
    public final PropertyMap getProps() {
        return props.copy();
    }


    public final void setSubject(String subject) {
        this.subject = subject;

    }


    /**
     * As with setMetadata, a null map fails with NullPointerException.
     */
    public final void setProps(PropertyMap props) {
        this.props = props.copy();
    }

    public final ParentImage getParent() {
        return parent;
    }


    /**
     * initDefaults also goes through here.
     */
    public final void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }
    /// Document subject
    public final String getSubject() {
        return subject;
    }
}
