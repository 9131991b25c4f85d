/*
 * Saves a document it holds to a stream.
 */
package pdf.document;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public interface DocumentSaver {
    PdfStructure getStructure();

    PdfStructureBuilder getBuilder();

    void save(SeekableStream destination);

    void dispose();
}
