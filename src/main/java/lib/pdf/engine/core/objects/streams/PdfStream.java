/*
 * The decoded data of a stream object, opened as a seekable stream.
 */
package lib.pdf.engine.core.objects.streams;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import tree.element.StreamNode;

public final class PdfStream {
    private StreamNode.DecodedStream decoded;

    public PdfStream(StreamNode.DecodedStream decoded) {
        this.decoded = decoded;
    }

    public SeekableStream openSeekable() {
        return new ByteArrayStream(decoded.getBytes());
    }

    public void dispose() {
        decoded.dispose();
    }
}
