/*
 * Presents a PDF stream as font data. A seekable view is opened once in the constructor, and every
 * getFontData call returns that same view.
 */
package font.metrics;

import java.io.InputStream;
import lib.pdf.engine.font.encoding.StreamBacked;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import lib.pdf.engine.core.objects.streams.PdfStream;

final class EmbeddedFontFile extends StreamBacked
{
    private SeekableStream fontData;
    private PdfStream source;
    
    public EmbeddedFontFile(final PdfStream source) {
        this.source = source;
        this.fontData = source.openSeekable();
    }
    
    @Override
    public final SeekableStream getFontData() {
        return this.fontData;
    }
    
    @Override
    public final Object copy() {
        // Opens a fresh seekable view of the same source stream instead of sharing this one's view
        // and its position.
        return new EmbeddedFontFile(this.source);
    }
    
    @Override
    public final InputStream openStream() {
        return this.getFontData().openInputStream();
    }
    
    @Override
    public final boolean isDirect() {
        return false;
    }
}
