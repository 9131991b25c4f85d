/*
 * An EPS file opened as an image. A DOS EPS binary file (C5 D0 D3 C6, then the PostScript, WMF and
 * TIFF offsets and lengths, little-endian) has its TIFF part, opened through the loaders, as its one
 * preview; its WMF part is not a raster preview. A plain EPS ("%!PS-Adobe", naming EPSF on its
 * first line) has no preview. The PostScript is not interpreted.
 */
package app.imaging.eps;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.image.io.ByteArrayReader;
import app.image.model.ByteBuffer;
import app.image.model.ImageBase;
import app.image.model.ImageLoader;
import app.image.model.LoadOptions;
import app.paint.engine.core.io.ByteSink;
import pdf.library.core.base.runtime.system.collections.ObjectList;

public class EpsImage extends AbstractEpsImage {
    private final ObjectList<ImageBase> previews = new ObjectList<ImageBase>();

    private EpsImage(byte[] data) {
        super(true);
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data[0] == (byte) 0xC5 && header.getInt(24) > 0) {
            int tiff = header.getInt(20);
            previews.add(ImageBase.load(new ByteArrayReader(Arrays.copyOfRange(data, tiff, tiff + header.getInt(24))), null));
        }
    }

    @Override
    public boolean hasRasterPreview() {
        return !previews.isEmpty();
    }

    @Override
    public ObjectList<ImageBase> getPreviews() {
        return previews;
    }

    @Override
    public int getPageCount() {
        return 1;
    }

    public static final class Loader implements ImageLoader {
        @Override
        public boolean canLoad(ByteSink source) {
            long position = source.getPosition();
            try {
                byte[] head = new byte[64];
                String text = new String(head, 0, source.read(head, 0, head.length), StandardCharsets.ISO_8859_1);
                return text.startsWith("\u00c5\u00d0\u00d3\u00c6") || text.startsWith("%!PS-Adobe") && text.split("[\r\n]")[0].contains("EPSF");
            } finally {
                source.setPosition(position);
            }
        }

        @Override
        public ImageBase createImage(ByteBuffer buffer, LoadOptions options) {
            return new EpsImage(buffer.getData());
        }
    }
}
