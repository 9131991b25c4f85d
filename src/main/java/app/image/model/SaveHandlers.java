/*
 * Finds the writer for the format the options name. JPEG (JpegEncodeParams, at the quality its
 * quant scale stands for) and TIFF (TiffImageTags, with its compression) are encoded by
 * javax.imageio from the image's ARGB pixels. With other options a GIF, layered or SVG image
 * writes itself.
 */
package app.image.model;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import lib.palette.bytes.PsdImage;
import lib.svgdata.SvgImage;
import app.gif.image.GifImage;
import app.image.exceptions.ImageSaveException;
import app.image.jpeg.params.JpegEncodeParams;
import app.image.jpeg.params.TiffImageTags;
import app.paint.engine.core.io.ByteSink;

/**
 * Holds no state and cannot be instantiated; find is the only entry point, and jpegQuality is
 * shared with its encoder.
 */
public final class SaveHandlers {
    private SaveHandlers() {
    }

    /**
     * The options are checked before the image type, so JPEG or TIFF options never reach the
     * self-writing branch. Those options with an image that is not a RasterImage give null, as
     * does any other pairing.
     */
    public static SaveHandler find(ImageBase image, ImageOptions options) {
        if (options instanceof JpegEncodeParams || options instanceof TiffImageTags) {
            return image instanceof RasterImage ? new ImageIoSaveHandler() : null;
        }
        if (image instanceof GifImage || image instanceof PsdImage || image instanceof SvgImage) {
            // The lambda ignores the options and bounds and writes the whole image in its own
            // format.
            return (target, stream, imageOptions, bounds) -> target.writeTo(stream);
        }
        return null;
    }

    /** The javax.imageio quality (0 to 1) of an IJG quant scale: 50 stands for 75 %. */
    static float jpegQuality(int quantScale) {
        // Scales up to 100 map linearly and higher ones inversely. For example, 0 gives 100 and so
        // 1.0, while 200 gives 5000/200 = 25 and so 0.25. The result is clamped to 1..100 first,
        // so a negative scale still yields 1.0.
        int quality = quantScale <= 100 ? (200 - quantScale) / 2 : 5000 / quantScale;
        return Math.max(1, Math.min(100, quality)) / 100f;
    }

    /**
     * Copies the pixels into a BufferedImage and hands them to the first javax.imageio writer
     * registered for "jpeg" or "tiff".
     */
    private static final class ImageIoSaveHandler implements SaveHandler {
        @Override
        public void save(ImageBase image, final ByteSink stream, ImageOptions options, Canvas bounds) {
            RasterImage raster = (RasterImage) image;
            // Empty bounds mean the whole image.
            Canvas area = bounds.isEmpty() ? raster.getBounds() : bounds;
            int[] pixels = raster.readPixels(area);
            boolean jpeg = options instanceof JpegEncodeParams;
            // JPEG uses TYPE_INT_RGB, so the alpha byte of each ARGB pixel is dropped. TIFF keeps
            // it.
            BufferedImage picture = new BufferedImage(area.getWidth(), area.getHeight(),
                    jpeg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
            // Scansize is the width, so pixels must hold width × height ints, row by row.
            picture.setRGB(0, 0, area.getWidth(), area.getHeight(), pixels, 0, area.getWidth());
            Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(jpeg ? "jpeg" : "tiff");
            if (!writers.hasNext()) {
                throw new ImageSaveException("No encoder for the format.", null);
            }
            ImageWriter writer = writers.next();
            ImageWriteParam param = writer.getDefaultWriteParam();
            if (jpeg) {
                // The explicit mode has to be set before a quality or compression type, or
                // ImageWriteParam rejects them.
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionQuality(jpegQuality(((JpegEncodeParams) options).getQuantScale()));
            } else {
                String type = tiffCompression(((TiffImageTags) options).getCompression());
                // A null type leaves the writer's default compression.
                if (type != null) {
                    param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                    param.setCompressionType(type);
                }
            }
            // Adapts the ByteSink to an OutputStream so ImageIO can write into it directly.
            OutputStream out = new OutputStream() {
                @Override
                public void write(int b) {
                    stream.writeByte(b);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    stream.write(b, off, len);
                }
            };
            // Closing the stream flushes pending bytes into the sink. The finally block disposes
            // the writer even when encoding fails.
            try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                writer.setOutput(ios);
                writer.write(null, new IIOImage(picture, null, null), param);
            } catch (IOException e) {
                throw new ImageSaveException("Encoding failed.", e);
            } finally {
                writer.dispose();
            }
        }

        /**
         * Maps a TIFF Compression tag code to a javax.imageio compression type name. Any other
         * code returns null.
         */
        private static String tiffCompression(int compression) {
            switch (compression) {
                case 2:
                    return "CCITT RLE";
                case 5:
                    return "LZW";
                case 7:
                    return "JPEG";
                case 8:
                    return "Deflate";
                case 32773:
                    return "PackBits";
                default:
                    return null;
            }
        }
    }
}
