/*
 * Writes data into a stream object: encoded data is appended to what the stream holds.
 */
package app.pdf.core.tree.element.body;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import pdf.library.core.base.filters.StreamEncoder;

public interface StreamWriter {
    /**
     * The filter the stream's data is encoded with, or null.
     */
    Object getFilterKey();

    /**
     * Appends data that the encoder has encoded; the stream is stored encoded by that encoder.
     */
    void writeEncoded(StreamEncoder encoder, Object filterKey, ByteArrayStream encoded);

    void dispose();
}
