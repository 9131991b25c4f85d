/*
 * Font data kept in a stream.
 */
package lib.pdf.engine.font.encoding;

import java.io.InputStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

/**
 * Font data held in a stream: subclasses supply it as a seekable or input stream, give a copy, and
 * tell whether it is direct.
 */
public abstract class StreamBacked {
    public abstract SeekableStream getFontData();

    public abstract Object copy();

    public abstract InputStream openStream();

    public abstract boolean isDirect();
}
