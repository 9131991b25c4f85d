/*
 * The loaders images are opened with. GIF files open as GifImage and EPS files as EpsImage; the
 * other raster formats that javax.imageio reads (PNG, JPEG, BMP, TIFF) are decoded by it into an
 * ARGB frame. Loaders of other formats are registered in front.
 */
package app.image.model;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import app.image.codec.core.runtime.base.errors.ImageException;
import app.imaging.eps.EpsImage;
import app.imaging.lib.core.internal.common.gifio.GifReader;
import app.paint.engine.core.io.ByteSink;

public final class ImageLoaders {
    private static final List<ImageLoader> LOADERS = new CopyOnWriteArrayList<ImageLoader>();

    static {
        LOADERS.add(new GifReader());
        LOADERS.add(new EpsImage.Loader());
        LOADERS.add(new RasterLoader());
    }

    private ImageLoaders() {
    }

    /** Adds a loader that is asked before the ones already registered. */
    public static void register(ImageLoader loader) {
        LOADERS.add(0, loader);
    }

    /**
     * The first loader that recognises the source, or null; with required set, an unknown format
     * throws instead.
     */
    public static ImageLoader find(ByteSink source, LoadOptions options, boolean required) {
        for (ImageLoader loader : LOADERS) {
            if (loader.canLoad(source)) {
                return loader;
            }
        }
        if (required) {
            throw new ImageException("The image format is not recognised.");
        }
        return null;
    }

    /** The format id an image of the given javax.imageio format reports as its file format. */
    static long formatId(String formatName) {
        switch (formatName.toLowerCase(Locale.ROOT)) {
            case "bmp":
                return 2L;
            case "gif":
                return 4L;
            case "jpeg":
            case "jpg":
                return 8L;
            case "png":
                return 16L;
            case "tif":
            case "tiff":
                return 128L;
            default:
                return 0L;
        }
    }

    static byte[] readRest(ByteSink source) {
        long position = source.getPosition();
        try {
            byte[] data = new byte[(int) Math.max(0L, source.getLength() - position)];
            int read = 0;
            while (read < data.length) {
                int n = source.read(data, read, data.length - read);
                if (n <= 0) {
                    break;
                }
                read += n;
            }
            return data;
        } finally {
            source.setPosition(position);
        }
    }

    private static String formatOf(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            return readers.hasNext() ? readers.next().getFormatName() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static final class RasterLoader implements ImageLoader {
        @Override
        public boolean canLoad(ByteSink source) {
            return formatOf(readRest(source)) != null;
        }

        @Override
        public ImageBase createImage(ByteBuffer buffer, LoadOptions options) {
            byte[] data = readRest(buffer.getSink());
            BufferedImage image;
            try {
                image = ImageIO.read(new ByteArrayInputStream(data));
            } catch (IOException e) {
                throw new ImageException("The image data cannot be decoded.", e);
            }
            if (image == null) {
                throw new ImageException("The image data cannot be decoded.");
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            FrameLike frame = new FrameLike(width, height, pixels, formatId(formatOf(data)));
            frame.memorySize = 4L * width * height;
            return frame;
        }
    }
}
