/*
 * A document being built over a source stream.
 */
package pdf.document;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public interface PdfStructureBuilder {
    SeekableStream getSource();

    void dispose();
}
