/*
 * Reads the text of an SVG document from an in-memory stream, from its start.
 */
package lib.imaging.sdk.engine.io;

import app.image.io.ByteArrayReader;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;

public final class SvgTextReader {
  private ByteArrayReader source;
  private final ByteEncoder encoder;

  public SvgTextReader(ByteArrayReader source, ByteEncoder encoder) {
    this.source = source;
    this.encoder = encoder;
  }

  public String readText() {
    source.setPosition(0L);
    return encoder.decode(source.toArray());
  }

  public void close() {
    source = null;
  }
}
