/*
 * Finds the factory for the format the options name: JPEG for JpegEncodeParams, TIFF for
 * TiffImageTags. Both make a blank ARGB frame of that format.
 */
package app.image.model;

import app.image.jpeg.params.JpegEncodeParams;
import app.image.jpeg.params.TiffImageTags;

public final class ImageFactories {
    private ImageFactories() {
    }

    public static ImageFactory find(ImageOptions options) {
        if (options instanceof JpegEncodeParams) {
            return new FrameFactory(ImageLoaders.formatId("jpeg"));
        }
        if (options instanceof TiffImageTags) {
            return new FrameFactory(ImageLoaders.formatId("tiff"));
        }
        return null;
    }

    private static final class FrameFactory implements ImageFactory {
        private final long format;

        FrameFactory(long format) {
            this.format = format;
        }

        @Override
        public ImageBase create(ByteBuffer buffer, ImageOptions options, int width, int height) {
            int[] pixels = new int[width * height];
            java.util.Arrays.fill(pixels, Color.getDefault().toArgb());
            FrameLike frame = new FrameLike(width, height, pixels, format);
            frame.memorySize = 4L * width * height;
            return frame;
        }
    }
}
