/*
 * A raster frame that keeps its pixels in memory as ARGB ints, one per pixel, row by row. It is
 * its own pixel source: reads copy from the array, raw writes convert to the requested layout,
 * pixel writes land in the array, and resizing resamples it to the nearest pixel. Its file format
 * is the id of the format it was loaded or created as.
 */
package app.image.model;

public class FrameLike extends RasterImage {
    private int width;
    private int height;
    private int[] pixels;
    private long format;

    public FrameLike() {
    }

    /** Guards the state a frame's subclass keeps beside its pixels. */
    protected final Object stateLock = new Object();
    private final java.util.List<Runnable> listeners = new java.util.ArrayList<Runnable>();
    private boolean notificationsEnabled = true;

    /** A frame whose pixels come from the source attached later (setSource). */
    public FrameLike(ArgbPaletteSource palette) {
        super(palette);
    }

    /** Runs the listener after each change of the frame's pixels or size. */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void setNotificationsEnabled(boolean enabled) {
        notificationsEnabled = enabled;
    }

    private void notifyChanged() {
        if (notificationsEnabled) {
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /** Brings the index of the frame's top layer up to date; a plain frame has one layer. */
    public void updateLayerIndex() {
    }

    /** The buffer the frame was opened from, shared by the frames read from it; null if none. */
    public ByteBuffer getContext() {
        return getSource() instanceof ByteBuffer ? (ByteBuffer) getSource() : null;
    }

    /** The frame is written in one piece. */
    public long getTileSize() {
        return 0L;
    }

    /** Bytes in one row of pixels. */
    public int getRowStride() {
        return getWidth() * getBitsPerPixel() / 8;
    }

    public boolean needsAlpha() {
        return isAlphaSupported();
    }

    /** The image drawn topmost: the frame itself when it has no layers. */
    public ImageBase getTopLayer() {
        return this;
    }

    public FrameLike(int width, int height, int[] pixels, long format) {
        this.width = width;
        this.height = height;
        this.pixels = pixels.clone();
        this.format = format;
        assignSource(new PixelStore());
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getFileFormat() {
        return format;
    }

    /** Bits per pixel. */
    @Override
    public int getBitsPerPixel() {
        return 32;
    }

    @Override
    public boolean isAlphaSupported() {
        return true;
    }

    @Override
    protected void processPixels(Canvas rect, int[] data) {
        Canvas area = Canvas.intersect(rect, new Canvas(0, 0, width, height));
        for (int y = area.getY(); y < area.getEndY(); y++) {
            System.arraycopy(data, (y - rect.getY()) * rect.getWidth() + area.getX() - rect.getX(),
                    pixels, y * width + area.getX(), area.getWidth());
        }
        notifyChanged();
    }

    @Override
    public void resize(int newWidth, int newHeight, int mode) {
        checkNotDisposed();
        if (newWidth <= 0 || newHeight <= 0) {
            throw new IllegalArgumentException("The new size must be positive.");
        }
        int[] resized = new int[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++) {
            int sourceRow = (int) ((long) y * height / newHeight) * width;
            for (int x = 0; x < newWidth; x++) {
                resized[y * newWidth + x] = pixels[sourceRow + (int) ((long) x * width / newWidth)];
            }
        }
        pixels = resized;
        width = newWidth;
        height = newHeight;
        notifyChanged();
    }

    private final class PixelStore implements FramePixelSource {
        @Override
        public ImageSettings getImageSettings() {
            ImageSettings settings = new ImageSettings();
            settings.setColorSpace(ColorSpace.argb());
            settings.setWidth(width);
            settings.setHeight(height);
            settings.setStride(width << 2);
            return settings;
        }

        /**
         * Writes the rectangle as bytes: 32 bits as A, R, G, B; 24 bits as R, G, B; 8 bits as the
         * grey level. A full-width rectangle uses the settings' stride when one is given.
         */
        @Override
        public void writeRectangle(Canvas rect, ImageSettings settings, BitWriter writer) {
            int bytesPerPixel = settings.getColorSpace().getBitCount() / 8;
            int rowLength = rect.getWidth() * bytesPerPixel;
            if (rect.getWidth() == width && settings.getStride() > rowLength) {
                rowLength = settings.getStride();
            }
            byte[] data = new byte[rowLength * rect.getHeight()];
            for (int y = 0; y < rect.getHeight(); y++) {
                for (int x = 0; x < rect.getWidth(); x++) {
                    int argb = pixels[(rect.getY() + y) * width + rect.getX() + x];
                    int at = y * rowLength + x * bytesPerPixel;
                    if (bytesPerPixel == 1) {
                        data[at] = (byte) (((argb >> 16 & 0xff) * 299 + (argb >> 8 & 0xff) * 587 + (argb & 0xff) * 114) / 1000);
                        continue;
                    }
                    if (bytesPerPixel == 4) {
                        data[at++] = (byte) (argb >>> 24);
                    }
                    data[at] = (byte) (argb >> 16);
                    data[at + 1] = (byte) (argb >> 8);
                    data[at + 2] = (byte) argb;
                }
            }
            writer.writeBytes(rect, data, rect.getTopLeft(), new RegionBounds(rect.getEndX(), rect.getEndY()));
        }

        @Override
        public boolean supportsDirectWrite() {
            return true;
        }

        @Override
        public void renderTo(Canvas rect, PixelBuffer buffer) {
            int[] data = new int[rect.getWidth() * rect.getHeight()];
            for (int y = 0; y < rect.getHeight(); y++) {
                System.arraycopy(pixels, (rect.getY() + y) * width + rect.getX(), data, y * rect.getWidth(), rect.getWidth());
            }
            buffer.writeInts(rect, data, rect.getTopLeft(), new RegionBounds(rect.getEndX(), rect.getEndY()));
        }
    }
}
