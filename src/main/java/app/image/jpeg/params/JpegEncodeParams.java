/*
 * Gathers the settings for a JPEG encode: image size, sample precision, component count, color
 * space, tables, preview and thumbnail specs, embedded bytes, comment and restart interval. Most
 * members are plain setters and getters. setQuality is the one that derives a value: it turns a 1
 * to 100 quality into the quantScale that getQuantScale returns. The constructor runs
 * setQuality(75), so a fresh instance already holds a quantScale of 50. copy() and the public copy
 * constructor move the values onto a new instance, and object and array fields are shared by
 * reference.
 */
package app.image.jpeg.params;

import app.image.model.ImageOptions;
import app.image.jpeg.params.ColorSpace;
import app.image.spec.ImageSpec;
import app.image.tables.TableSpec;
import app.image.tables.SourceSpec;
import app.image.metadata.Metadata;
import app.graph.io.base.errors.IllegalValueException;

public class JpegEncodeParams extends ImageOptions {
    private int width;
    private int height;
    /**
     * Defaults to 8-bit samples and a single component until a setter changes them.
     */
    private byte precision = 8;
    private int componentCount = 1;
    private int quality;
    private int quantScale;
    private ImageSpec previewSpec;
    private ColorSpace colorSpace;
    /**
     * Defaults to 100 MiB, that is 100 * 1024 * 1024 = 104857600.
     */
    private int maxMemory = 100 * 1024 * 1024;
    private TableSpec tableSpec;
    private ImageSpec thumbnail;
    private byte[] embeddedData;
    private SourceSpec sourceSpec;
    private int mode = 0;
    private String comment;
    private boolean headerWritten = true;
    private byte[] tableData;
    private int restartInterval = 0;
    private byte marker;
    private Header header;

    public JpegEncodeParams() {
        // Goes through setQuality so that quantScale is derived rather than left at zero; 75 gives
        // 200 - 150 = 50.
        setQuality(75);
    }

    @Override
    protected Object createInstance() {
        return new JpegEncodeParams(this);
    }

    /**
     * Copies ImageOptions state first, then each field. The listener is carried over through
     * setListener, and layout, which the class itself does not declare, is assigned directly. The
     * byte[] fields such as embeddedData and tableData are shared, so editing the contents of a
     * copy's array also edits the source's array.
     */
    public JpegEncodeParams(JpegEncodeParams other) {
        super(other);
        precision = other.precision;
        thumbnail = other.thumbnail;
        componentCount = other.componentCount;
        comment = other.comment;
        restartInterval = other.restartInterval;
        maxMemory = other.maxMemory;
        colorSpace = other.colorSpace;
        embeddedData = other.embeddedData;
        tableSpec = other.tableSpec;
        width = other.width;
        height = other.height;
        sourceSpec = other.sourceSpec;
        quality = other.quality;
        mode = other.mode;
        quantScale = other.quantScale;
        headerWritten = other.headerWritten;
        previewSpec = other.previewSpec;
        tableData = other.tableData;
        marker = other.marker;
        setListener(other.getListener());
        layout = other.layout;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getRestartInterval() {
        return restartInterval;
    }

    public void setTableData(byte[] data) {
        this.tableData = data;
    }

    public void setColorSpace(ColorSpace model) {
        this.colorSpace = model;
    }

    public void setSourceSpec(SourceSpec spec) {
        this.sourceSpec = spec;
    }

    public void setPreviewSpec(ImageSpec spec) {
        this.previewSpec = spec;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public final byte getMarker() {
        return marker;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Header getHeader() {
        return header;
    }

    public byte[] getEmbeddedData() {
        return embeddedData;
    }

    public void setQuality(int quality) {
        // Rejects zero, negatives and anything above 100 before any field changes, so a failed
        // call leaves both quality and quantScale as they were.
        if (quality > 100 || quality <= 0) {
            throw new IllegalValueException("Quality must be between 1 and 100.");
        }

        this.quality = quality;

        if (quality <= 0) {
            quality = 1;
        }

        if (quality > 100) {
            quality = 100;
        }

        // Below 50 the scale grows as 5000 / quality, from 50 on it falls linearly.
        if (quality < 50) {
            // Integer division: quality 10 gives 500, quality 30 gives 166 (truncated), and
            // quality 1 gives the largest scale, 5000.
            quantScale = 5000 / quality;
        } else {
            // Doubling by shift: quality 50 gives 100, 75 gives 50, and 100 gives 0.
            quantScale = 200 - (quality << 1);
        }
    }

    public boolean isHeaderWritten() {
        return headerWritten;
    }

    public void setThumbnail(ImageSpec spec) {
        this.thumbnail = spec;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public int getHeight() {
        return height;
    }

    public String getComment() {
        return comment;
    }

    public void setPrecision(byte precision) {
        this.precision = precision;
    }

    public Metadata getLayout() {
        return layout;
    }

    public void setTableSpec(TableSpec spec) {
        this.tableSpec = spec;
    }

    public int getEncodeMode() {
        return mode;
    }

    public int getComponentCount() {
        return componentCount;
    }

    public byte[] getTableData() {
        return tableData;
    }

    public void setRestartInterval(int interval) {
        // Stored as given, with no range check.
        this.restartInterval = interval;
    }

    public void setLayout(Metadata layoutManager) {
        this.layout = layoutManager;
    }

    public void setEmbeddedData(byte[] data) {
        this.embeddedData = data;
    }

    public TableSpec getTableSpec() {
        return tableSpec;
    }

    /**
     * Gets the precision bit depth.
     *
     * @return precision bit depth.
     */
    public byte getPrecision() {
        return precision;
    }

    public SourceSpec getSourceSpec() {
        return sourceSpec;
    }

    public ImageSpec getPreview() {
        return previewSpec;
    }

    public void setComponentCount(int count) {
        this.componentCount = count;
    }

    public int getWidth() {
        return width;
    }

    public ImageSpec getThumbnail() {
        return thumbnail;
    }

    /**
     * Returns the scale derived by the last successful setQuality call, or by the constructor's
     * call with 75.
     */
    public int getQuantScale() {
        return quantScale;
    }

}
